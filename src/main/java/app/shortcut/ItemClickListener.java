/*
 * Routes clicks from many adapters, binders and screens through one OnClickListener class: the
 * constructor stores a kind and two objects, and onClick casts those objects to the types that
 * kind expects and runs that case. Most kinds forward a bound item to a callback on its owner;
 * others confirm a hang-up, remove an address from a saved setting, change a selected colour, run
 * a Snackbar action, or update and close a list popup.
 */
package app.shortcut;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.sheet.ColorCardAdapter;
import app.contact.sheet.SimpleColorAdapter;
import app.contact.sheet.SysContact;
import app.data.AppContactRepository;
import app.dock.ColorAdapter;
import app.dock.DockEditAdapter;
import app.dock.ui.AppListAdapter;
import app.home.adapter.ContactAdapter;
import app.home.cards.AppCardAdapter;
import app.home.cards.ContactCardAdapter;
import app.colorpicker.HomeCardAction;
import app.keepalive.ui.ActivityRestarter;
import app.region.RegionItemDelegate;
import app.settings2.SmsForwardSettingPage;
import app.tts2.TtsManager;
import app.account.IconItemDelegate;
import app.binding.AppHolder;
import app.profile.model.AppLauncher;
import app.profile.model.UserProfile;
import app.widget.AppWidgetPickItem;

import kotlin.jvm.functions.Function0;

import candidates.CandidateAdapter;
import candidates.CandidateItem;
import candidates.TextItemAdapter;

import text.StringUtils;

import com.ant.helper.launcher.module.vip.binder.VipTypeBinder;

import widgetbinding.AppWidgetItemBinder;


import collections.CollectionSortKt;

import multiadapter.ItemViewHolder;
import multiadapter.MultiItemAdapter;
import multiadapter.OnItemClickListener;

import ui.popup.PopupItemHolder;

import runtime.Intrinsics;

import com.ant.helper.launcher.App;
import com.ant.helper.launcher.module.home.model.Region;
import com.ant.helper.launcher.module.vip.model.VipType;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;

import java.util.ArrayList;

/**
 * Shared click listener; {@code kind} selects which owner/item pair the click is dispatched to.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick: values 0 to 18 each have a case, and any other value runs the
     * default MultiItemAdapter case.
     */
    public final int kind;
    /**
     * Usually the adapter or delegate owning the row, but kinds 2 and 3 pass the contact here and
     * the adapter as second; kind 1 passes the hang-up TextView and kind 18 a Snackbar.
     */
    public final Object first;
    /**
     * Usually the bound item; kind 1 passes the hang-up callback, kind 18 the wrapped listener and
     * the default case the row's view holder.
     */
    public final Object second;

    /**
     * The order is owner, kind, item; AppShortcutAdapter calls it as new ItemClickListener(this,
     * 0, appShortcut).
     */
    public ItemClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Each case casts first and second to the types its caller passed, so a mismatched kind
        // and pair fails with ClassCastException only when the view is clicked.
        switch (kind) {
            case 0:
                AppShortcutAdapter appShortcutAdapter = (AppShortcutAdapter) first;
                AppShortcut appShortcut = (AppShortcut) second;
                Intrinsics.checkNotNullParameter(appShortcutAdapter, "this$0");
                Intrinsics.checkNotNullParameter(appShortcut, "$item");
                // Kind 0 hands the shortcut to the callback that AppShortcutAdapter received in
                // its constructor.
                appShortcutAdapter.onItemClick.invoke(appShortcut);
                return;
            case 1:
                TextView textView = (TextView) first;
                Function0 function0 = (Function0) second;
                Intrinsics.checkNotNullParameter(textView, "$hangupView");
                Intrinsics.checkNotNullParameter(function0, "$onHangup");
                // Kind 1 hang-up: with the minimal_page_double_click_shutdown preference on, the
                // first click only swaps in the confirmation text and a second click, seeing that
                // text, falls through to onHangup; with the preference off or unset, one click
                // hangs up at once.
                if (AppContactRepository.getSettings().preferences.getBoolean("minimal_page_double_click_shutdown", false)) {
                    AppHolder appHolder = App.appHolder;
                    // The confirmation text comes from a string resource, so the check below
                    // compares against the exact text the first click put there.
                    String string = AppHolder.getAppContext().getString(2131952375);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // first click only shows the confirmation text
                    if (!Intrinsics.areEqual((Object) textView.getText().toString(), (Object) string)) {
                        textView.setText(string);
                        return;
                    }
                }
                // When the preference is on and the view already shows the confirmation text, even
                // the first click comes straight here.
                function0.invoke();
                return;
            case 2:
                SysContact sysContact = (SysContact) first;
                ColorCardAdapter colorCardAdapter = (ColorCardAdapter) second;
                Intrinsics.checkNotNullParameter(sysContact, "$item");
                Intrinsics.checkNotNullParameter(colorCardAdapter, "this$0");
                TtsManager ttsManager = TtsManager.INSTANCE;
                // Kind 2 speaks the contact's name before the adapter's listener gets the contact
                // with both Boolean arguments false.
                TtsManager.speak(sysContact.name);
                Boolean bool = Boolean.FALSE;
                colorCardAdapter.listener.invoke(sysContact, bool, bool);
                return;
            case 3:
                SysContact sysContact2 = (SysContact) first;
                SimpleColorAdapter simpleColorAdapter = (SimpleColorAdapter) second;
                Intrinsics.checkNotNullParameter(sysContact2, "$item");
                Intrinsics.checkNotNullParameter(simpleColorAdapter, "this$0");
                TtsManager ttsManager2 = TtsManager.INSTANCE;
                // Kind 3 speaks the name the same way, but its listener takes only the contact.
                TtsManager.speak(sysContact2.name);
                simpleColorAdapter.listener.invoke(sysContact2);
                return;
            case 4:
                CandidateAdapter candidateAdapter = (CandidateAdapter) first;
                CandidateItem candidateItem = (CandidateItem) second;
                Intrinsics.checkNotNullParameter(candidateAdapter, "this$0");
                Intrinsics.checkNotNullParameter(candidateItem, "$item");
                // Kinds 4 to 7, 9, 10 and 13 to 17 only forward the item, or in kind 16 the app
                // name, to a callback field on the owner.
                candidateAdapter.onItemClick.invoke(candidateItem);
                return;
            case 5:
                TextItemAdapter textItemAdapter = (TextItemAdapter) first;
                String text = (String) second;
                Intrinsics.checkNotNullParameter(textItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(text, "$item");
                textItemAdapter.onItemClick.invoke(text);
                return;
            case 6:
                RegionItemDelegate regionItemDelegate = (RegionItemDelegate) first;
                Region region = (Region) second;
                Intrinsics.checkNotNullParameter(regionItemDelegate, "this$0");
                Intrinsics.checkNotNullParameter(region, "$item");
                regionItemDelegate.onItemClick.invoke(region);
                return;
            case 7:
                AppListAdapter appListAdapter = (AppListAdapter) first;
                AppLauncher appLauncher = (AppLauncher) second;
                Intrinsics.checkNotNullParameter(appListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(appLauncher, "$item");
                appListAdapter.onItemClick.invoke(appLauncher);
                return;
            case 8:
                SmsForwardSettingPage smsForwardSettingPage = (SmsForwardSettingPage) first;
                String email = (String) second;
                int instanceId = SmsForwardSettingPage.instanceId;
                Intrinsics.checkNotNullParameter(smsForwardSettingPage, "this$0");
                Intrinsics.checkNotNullParameter(email, "$email");
                // Kind 8 removes one address from the comma-separated forward setting:
                // parseNumbers splits the stored value and every entry that isSameText matches to
                // email is dropped, so repeats of it go too.
                Iterable parseNumbers = SmsForwardSettingPage.parseNumbers(AppContactRepository.getSettings().getSmsForwardEmail());
                ArrayList arrayList = new ArrayList();
                for (Object entry : parseNumbers) {
                    if (!StringUtils.isSameText((String) entry, email)) {
                        arrayList.add(entry);
                    }
                }
                // Kept entries are rejoined with commas in their original order and saved before
                // rebuildNumberChips runs.
                AppContactRepository.getSettings().setSmsForwardEmail(CollectionSortKt.joinToString(arrayList, ",", null, null, null, 62));
                smsForwardSettingPage.rebuildNumberChips();
                return;
            case 9:
                ContactCardAdapter contactCardAdapter = (ContactCardAdapter) first;
                AppLauncher appLauncher2 = (AppLauncher) second;
                Intrinsics.checkNotNullParameter(contactCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(appLauncher2, "$item");
                contactCardAdapter.clickHandler.invoke(appLauncher2);
                return;
            case 10:
                AppCardAdapter appCardAdapter = (AppCardAdapter) first;
                AppLauncher appLauncher3 = (AppLauncher) second;
                Intrinsics.checkNotNullParameter(appCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(appLauncher3, "$item");
                appCardAdapter.itemClickListener.invoke(appLauncher3);
                return;
            case 11:
                ColorAdapter colorAdapter = (ColorAdapter) first;
                String colorItem = (String) second;
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                Intrinsics.checkNotNullParameter(colorItem, "$item");
                // Kind 11 parses the raw item first; a string for which parseColor returns null
                // leaves the selection unchanged.
                String parsedColor = ActivityRestarter.parseColor(colorItem);
                // Only a parsed colour that isSameColor finds different from the current one
                // changes the selection, so clicking the selected colour again calls no
                // refreshMatching.
                if (parsedColor != null && !ActivityRestarter.isSameColor(parsedColor, colorAdapter.selectedColor)) {
                    String previousColor = colorAdapter.selectedColor;
                    // selectedColor is set before both refreshMatching calls, so the call for the
                    // previous colour and the call for the new one both see the new selection.
                    colorAdapter.selectedColor = parsedColor;
                    colorAdapter.refreshMatching(previousColor);
                    colorAdapter.refreshMatching(parsedColor);
                }
                // onSelect gets the unparsed string on every click, including when parsing failed
                // or the colour did not change.
                colorAdapter.onSelect.invoke(colorItem);
                return;
            case 12:
                DockEditAdapter dockEditAdapter = (DockEditAdapter) first;
                AppLauncher appLauncher4 = (AppLauncher) second;
                Intrinsics.checkNotNullParameter(dockEditAdapter, "this$0");
                // Kind 12 ignores clicks while enabledProvider returns false.
                if (((Boolean) dockEditAdapter.enabledProvider.invoke()).booleanValue()) {
                    dockEditAdapter.clickListener.invoke(appLauncher4);
                    return;
                }
                return;
            case 13:
                AppWidgetItemBinder appWidgetItemBinder = (AppWidgetItemBinder) first;
                AppWidgetPickItem appWidgetPickItem = (AppWidgetPickItem) second;
                Intrinsics.checkNotNullParameter(appWidgetItemBinder, "this$0");
                Intrinsics.checkNotNullParameter(appWidgetPickItem, "$item");
                appWidgetItemBinder.onItemClick.invoke(appWidgetPickItem);
                return;
            case 14:
                ContactAdapter contactAdapter = (ContactAdapter) first;
                UserProfile userProfile = (UserProfile) second;
                Intrinsics.checkNotNullParameter(contactAdapter, "this$0");
                Intrinsics.checkNotNullParameter(userProfile, "$item");
                contactAdapter.clickCallback.invoke(userProfile);
                return;
            case 15:
                // Kind 15's owner is app.colorpicker.ColorAdapter, a different class from the
                // app.dock ColorAdapter of kind 11, hence the qualified name.
                app.colorpicker.ColorAdapter homeCardAdapter = (app.colorpicker.ColorAdapter) first;
                HomeCardAction homeCardAction = (HomeCardAction) second;
                Intrinsics.checkNotNullParameter(homeCardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(homeCardAction, "$item");
                homeCardAdapter.onItemClick.invoke(homeCardAction);
                return;
            case 16:
                IconItemDelegate iconItemDelegate = (IconItemDelegate) first;
                String appName = (String) second;
                Intrinsics.checkNotNullParameter(iconItemDelegate, "this$0");
                Intrinsics.checkNotNullParameter(appName, "$appName");
                // Kind 16 passes the app name captured when the listener was made, not a model
                // object.
                iconItemDelegate.callback.invoke(appName);
                return;
            case 17:
                VipTypeBinder functionBinder = (VipTypeBinder) first;
                VipType vipType = (VipType) second;
                Intrinsics.checkNotNullParameter(functionBinder, "this$0");
                Intrinsics.checkNotNullParameter(vipType, "$item");
                functionBinder.onItemClick.invoke(vipType);
                return;
            case 18:
                // A snackbar action: the wrapped listener runs before the snackbar is dismissed, so
                // it still sees the view in its pre-dismiss state.
                com.google.android.material.snackbar.Snackbar snackbar = (com.google.android.material.snackbar.Snackbar) first;
                View.OnClickListener onClickListener = (View.OnClickListener) second;
                // getClass() has no effect beyond throwing NullPointerException when snackbar is
                // null.
                snackbar.getClass();
                onClickListener.onClick(view);
                snackbar.dismiss();
                return;
            default:
                // Every kind not handled above lands here: first is the MultiItemAdapter and
                // second the clicked row's ItemViewHolder.
                MultiItemAdapter multiItemAdapter = (MultiItemAdapter) first;
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) second;
                Intrinsics.checkNotNullParameter(multiItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                // Nothing happens unless an item click listener is registered; that listener is
                // then cast to PopupItemHolder, so any other OnItemClickListener type throws
                // ClassCastException.
                if (multiItemAdapter.onItemClickListener != null) {
                    // position without the header rows
                    int adapterPosition = viewHolder.getAdapterPosition() - multiItemAdapter.headers.size();
                    // With two header rows, a holder at adapter position 5 gives index 3; a holder
                    // with no position gets -1 from getAdapterPosition and so a negative index.
                    OnItemClickListener itemClickListener = multiItemAdapter.onItemClickListener;
                    Intrinsics.checkNotNull(itemClickListener);
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    PopupItemHolder popupItemHolder = (PopupItemHolder) itemClickListener;
                    int popupKind = popupItemHolder.kind;
                    RecyclerView.Adapter adapter = popupItemHolder.adapter;
                    BasePopupView basePopupView = popupItemHolder.popupView;
                    // popupKind chooses the class basePopupView is cast to: 0 attach list, 1
                    // bottom list, anything else centre list; every branch ends by calling f().
                    switch (popupKind) {
                        case 0:
                            AttachListPopupView attachListPopupView = (AttachListPopupView) basePopupView;
                            int attachMarker = AttachListPopupView.r0;
                            attachListPopupView.getClass();
                            // These getClass() calls, like the one on the popup itself, only throw
                            // NullPointerException when the receiver is null.
                            attachListPopupView.popupInfo.getClass();
                            attachListPopupView.f();
                            break;
                        case 1:
                            BottomListPopupView bottomListPopupView = (BottomListPopupView) basePopupView;
                            int bottomMarker = BottomListPopupView.s0;
                            bottomListPopupView.getClass();
                            // The clicked index is stored and the list adapter refreshed with
                            // notifyDataSetChanged only when r0 is not -1, so -1 is never replaced
                            // here; the centre popup does the same with q0.
                            if (bottomListPopupView.r0 != -1) {
                                bottomListPopupView.r0 = adapterPosition;
                                adapter.notifyDataSetChanged();
                            }
                            bottomListPopupView.popupInfo.getClass();
                            bottomListPopupView.f();
                            break;
                        default:
                            CenterListPopupView centerListPopupView = (CenterListPopupView) basePopupView;
                            int centerMarker = CenterListPopupView.r0;
                            centerListPopupView.getClass();
                            if (centerListPopupView.q0 != -1) {
                                centerListPopupView.q0 = adapterPosition;
                                adapter.notifyDataSetChanged();
                            }
                            centerListPopupView.popupInfo.getClass();
                            centerListPopupView.f();
                            break;
                    }
                }
                return;
        }
    }
}
