/*
 * One-argument callback whose kind, fixed at construction, selects one of several unrelated
 * actions over the stored arg1 and arg2 and the invoke argument. Kind 0 merges contacts with
 * account auth entries into AccountAuthDialog's list. Kinds 1 to 3 forward dock, picture-card and
 * clock-style choices. Kind 4 registers a fragment result listener inside a DisposableEffect, and
 * kinds 5 and 6 describe and render the desktop dialer preview. Kinds 7 and 8 store settings
 * values, and 9 and higher release a Handler callback or a Mutex; every kind except 4 returns
 * o7.o_2.a.
 */
package app.account.auth;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.account.binding.AppInfoBinding;
import adapter.AppAdapter;
import clock.ClockStyle;
import app.customization.CustomizationContent;
import app.customization.DesktopThemePreviewData;
import app.customization.DialerShortcut;
import app.data.AppSettings;
import app.callback2.ActionRunner;
import app.callback2.DispatchAdapter;
import app.colorpicker.HomeCardActionSheet;
import app.common.dialogs.SystemUtils;
import app.image.ImageLoader;
import app.profile.model.Action;
import app.profile.model.AppLauncher;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.module.apps.widget.DockBar;
import com.ant.helper.launcher.module.home.model.AccountAuth;
import com.ant.helper.launcher.module.minimal.widget.SameHeightImageView;
import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;
import com.ant.helper.launcher.module.setting.DialerPreviewView;
import com.ant.helper.launcher.module.quavevia.PicPlayActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class ActionDispatcher extends C7.k_2 implements B7.c_2 {
    /**
     * Branch selector. The types of arg1, arg2 and the invoke argument depend on it, and a
     * mismatch surfaces as a ClassCastException at the first cast.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public ActionDispatcher(Object obj, int i9, Object obj2) {
        super(1);
        this.kind = i9;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke(Object p02) {
        switch (this.kind) {
            case 0:
                List contacts = (List) p02;
                u2.b_2.j(contacts, "contactList");
                // Each contact's auth flag is overwritten in place, so the caller's contacts come
                // back changed. A contact with no matching entry is reset to false.
                for (UserProfile contact : (List<UserProfile>) contacts) {
                    List authList = (List) this.arg1;
                    // a contact is authorized when any auth entry is bound to its e-mail
                    boolean authorized = false;
                    if (!authList.isEmpty()) {
                        Iterator it = authList.iterator();
                        while (it.hasNext()) {
                            if (K7.k_2.y0(K7.k_2.e1(((AccountAuth) it.next()).getBindEmail()).toString(),
                                    K7.k_2.e1(contact.email).toString())) {
                                authorized = true;
                                break;
                            }
                        }
                    }
                    contact.setAuth(authorized);
                }
                // The second pass keeps the auth entries that match no contact e-mail. It uses the
                // same K7.k_2.y0 and K7.k_2.e1 comparison, with the operands swapped.
                Iterable authList2 = (List) this.arg1;
                ArrayList localText2 = new ArrayList<>();
                for (Object localData2 : authList2) {
                    int indexIter = 0;
                    AccountAuth auth = (AccountAuth) localData2;
                    if (!contacts.isEmpty()) {
                        Iterator contactIter = contacts.iterator();
                        while (contactIter.hasNext()) {
                            UserProfile contact2 = (UserProfile) contactIter.next();
                            if (K7.k_2.y0(K7.k_2.e1(contact2.email).toString(),
                                    K7.k_2.e1(auth.getBindEmail()).toString())) {
                                indexIter = 1;
                                break;
                            }
                        }
                    }
                    if (indexIter == 0) {
                        localText2.add(localData2);
                    }
                }
                AccountAuthDialog merged = (AccountAuthDialog) this.arg2;
                // Unmatched entries come first, then every contact. Example: auth entries for a@x
                // and b@x with contacts A (a@x) and C (c@x) mark A authorized and C not, and leave
                // the list as [b@x entry, A, C].
                merged.authItems.clear();
                ArrayList items = merged.authItems;
                items.addAll(localText2);
                items.addAll(contacts);
                ((AppAdapter) merged.adapterLazy.getValue()).notifyDataSetChanged();
                // With no rows at all, the list frame (list and loading bar) is hidden and the empty view is
                // shown.
                if (items.isEmpty()) {
                    // 4, 0 and 8 are View.INVISIBLE, VISIBLE and GONE.
                    merged.getBinding().listFrame.setVisibility(4);
                    merged.getBinding().emptyView.setVisibility(0);
                } else {
                    merged.getBinding().listFrame.setVisibility(0);
                    merged.getBinding().emptyView.setVisibility(8);
                    // The progress bar is hidden only on a non-empty result; an empty result
                    // leaves its visibility as it was.
                    merged.getBinding().progressBar.setVisibility(4);
                }
                return o7.o_2.a;
            case 1:
                int intValue = ((Number) p02).intValue();
                DockBar bar = (DockBar) this.arg1;
                // Dock actions are dropped while the bar allows no app actions (canShowPreview).
                if (bar.canShowPreview()) {
                    bar.onActionCallback.invoke(intValue, (AppLauncher) this.arg2);
                }
                return o7.o_2.a;
            case 2:
                // p02 must be a non-null Boolean, and on false nothing happens. The card id comes
                // from the Action in arg2, and the Context in arg1 starts the activity.
                if ((Boolean) p02) {
                    ((Context) this.arg1).startActivity(new android.content.Intent((Context) this.arg1, PicPlayActivity.class).putExtra("cardId", ((Action) this.arg2).id.longValue()));
                }
                return o7.o_2.a;
            case 3:
                ClockStyle keyValue = (ClockStyle) p02;
                u2.b_2.j(keyValue, "style");
                HomeCardActionSheet sheet = (HomeCardActionSheet) this.arg1;
                // A pick is ignored unless clock styles are enabled. Choosing the style the state
                // already holds leaves the config untouched and does not call onDismissRequested.
                if (sheet.model.timeClockStylesEnabled) {
                    MutableState clockState = (MutableState) this.arg2;
                    if (clockState.getValue() != keyValue) {
                        clockState.setValue(keyValue);
                        // The state is updated before the style is written to appConfig. The sheet
                        // is asked to close last, and only when a callback is set.
                        sheet.appConfig.setTimeWidgetClockStyle(keyValue);
                        B7.a_2 callback = sheet.onDismissRequested;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                return o7.o_2.a;
            case 4:
                DisposableEffectScope scope = (DisposableEffectScope) p02;
                u2.b_2.j(scope, "$this$DisposableEffect");
                androidx.fragment.app.G_2 gActivity = (androidx.fragment.app.G_2) this.arg1;
                FragmentManager fr = gActivity.getSupportFragmentManager();
                u2.b_2.i(fr, "getSupportFragmentManager(...)");
                DesktopCustomizationViewModel vm = (DesktopCustomizationViewModel) this.arg2;
                DispatchAdapter observer = new DispatchAdapter(21, vm);
                // Registration is keyed by "workbench_dock_result", so a new one replaces any
                // earlier listener under that key; none is registered once the activity's
                // lifecycle is DESTROYED, but the same return object is still produced.
                fr.setFragmentResultListener("workbench_dock_result", gActivity, observer);
                // ActionRunner kind 8 over the same FragmentManager is the effect's result, whose
                // dispose Compose calls when the effect leaves composition or its keys change.
                return new ActionRunner(8, fr);
            case 5:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p02;
                u2.b_2.j(semantics, "$this$semantics");
                DesktopThemePreviewData state = (DesktopThemePreviewData) this.arg1;
                String tag;
                // While the preview data is null, the state description is the fixed loading text.
                // Otherwise it packs the grid and page settings into one string: rows 4, columns 5
                // and dockSlots 4 give a string starting 4行5列;底栏4.
                if (state == null) {
                    tag = "加载中";
                } else {
                    AppSettings localData3 = (AppSettings) this.arg2;
                    // The contacts and apps flags are the negations of their hidden settings,
                    // while the dialer flag uses isSimpfyPage as is.
                    boolean contactsVisible = !localData3.isHomePageHidden();
                    boolean appsVisible = !localData3.isHideAppsPage();
                    boolean outputName = localData3.isSimpfyPage();
                    String rawName = localData3.getHomePageIndex();
                    tag = state.rows + "行" + state.columns + "列;底栏" + state.dockSlots + ";标题" + state.titles + ";联系人页" + contactsVisible + ";应用页" + appsVisible + ";拨号屏" + outputName + ";首屏" + rawName;
                }
                u2.b_2.j(tag, "<set-?>");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(semantics, tag);
                return o7.o_2.a;
            case 6:
                DialerPreviewView root = (DialerPreviewView) p02;
                u2.b_2.j(root, "it");
                DesktopThemePreviewData clockTime = (DesktopThemePreviewData) this.arg1;
                CustomizationContent shortcutItem = (CustomizationContent) this.arg2;
                u2.b_2.g(shortcutItem);
                u2.b_2.j(clockTime, "data");
                List localDepth2 = shortcutItem.shortcuts;
                u2.b_2.j(localDepth2, "slots");
                // Preview size is the screen size in dp times density, passed through
                // SystemUtils.roundFloat. For example, 360 x 640 at density 3.0 gives 1080 x 1920
                // before that step.
                float localText3 = root.getResources().getDisplayMetrics().density;
                root.previewWidth = SystemUtils.roundFloat(clockTime.screenWidth * localText3);
                root.previewHeight = SystemUtils.roundFloat(clockTime.screenHeight * localText3);
                Date localData4 = new Date(clockTime.clockInstant);
                AppInfoBinding binding = root.binding;
                TextView outputText = binding.valueText8;
                // hh is the 12-hour clock, so a time of 14:05 shows as 02:05.
                if (outputText != null) {
                    outputText.setText(new SimpleDateFormat("hh:mm", Locale.getDefault()).format(localData4));
                }
                TextView outputText2 = binding.valueText9;
                if (outputText2 != null) {
                    // The AM/PM marker is formatted with Locale.US and lowercased, giving am or pm
                    // whatever the device language.
                    String rawResult = new SimpleDateFormat("a", Locale.US).format(localData4);
                    u2.b_2.i(rawResult, "format(...)");
                    String convResult = rawResult.toLowerCase(Locale.ROOT);
                    u2.b_2.i(convResult, "toLowerCase(...)");
                    outputText2.setText(convResult);
                }
                TextView outputText3 = binding.valueText10;
                if (outputText3 != null) {
                    outputText3.setText(new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(localData4));
                }
                TextView previewFont = binding.valueText7;
                if (previewFont != null) {
                    Number level = clockTime.battery;
                    // A null battery level shows a dash instead of a percentage; a level of 85
                    // shows 85%.
                    CharSequence batText = level != null ? level.intValue() + "%" : "—";
                    previewFont.setText(batText);
                }
                // Slot i binds to the i-th icon and the i-th text view, so the slot list can hold
                // at most six entries. A null view is skipped for that slot.
                List<SameHeightImageView> iconViews = com.bumptech.glide.c_2.R(new SameHeightImageView[]{binding.iconOne, binding.iconTwo, binding.iconThree, binding.iconFour, binding.iconFive, binding.iconSix});
                List<TextView> textViews = com.bumptech.glide.c_2.R(new TextView[]{binding.valueText1, binding.valueText2, binding.valueText3, binding.valueText4, binding.valueText5, binding.valueText6});
                // Slot views are rebound only when u2.b_2.a(root.items, slots) is false.
                // root.items is replaced afterwards either way.
                if (!u2.b_2.a(root.items, localDepth2)) {
                    int fIndex = 0;
                    for (Object f : localDepth2) {
                        int loc = fIndex + 1;
                        if (fIndex < 0) {
                            com.bumptech.glide.c_2.Y();
                            throw null;
                        }
                        DialerShortcut collapsed = (DialerShortcut) f;
                        TextView view = (TextView) textViews.get(fIndex);
                        if (view != null) {
                            view.setText(collapsed.title);
                        }
                        SameHeightImageView regex = (SameHeightImageView) iconViews.get(fIndex);
                        if (regex != null) {
                            // Clearing any Glide request on the view first stops an earlier avatar
                            // load from later replacing the image set below. The scale type is
                            // reset because only avatars use CENTER_CROP.
                            com.bumptech.glide.Glide.with(regex).clear(regex);
                            regex.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            // Images are tried in order: the empty-slot resource, then the slot's
                            // bitmap, then a placeholder resource when the avatar is null or
                            // K7.k_2.F0 holds, else the avatar loaded through ImageLoader.
                            if (collapsed.empty) {
                                regex.setImageResource(2131165585);
                            } else {
                                androidx.compose.ui.graphics.ImageBitmap invalidIcon = collapsed.icon;
                                if (invalidIcon != null) {
                                    regex.setImageBitmap(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(invalidIcon));
                                } else {
                                    String tag2 = collapsed.avatar;
                                    if (tag2 == null || K7.k_2.F0(tag2)) {
                                        regex.setImageResource(2131165591);
                                    } else {
                                        regex.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        ImageLoader.load(tag2, regex);
                                    }
                                }
                            }
                        }
                        fIndex = loc;
                    }
                }
                root.items = localDepth2;
                // requestLayout asks for a new measure and layout after the size fields change,
                // and invalidate asks for a redraw of the rebound content.
                root.requestLayout();
                root.invalidate();
                return o7.o_2.a;
            case 7:
                Map localData5 = (Map) this.arg1;
                float intervalMs = ((Number) p02).floatValue();
                // The float argument is passed through SystemUtils.roundFloat and stored in the
                // Map from arg1 under the String key from arg2, replacing any earlier value for
                // that key.
                localData5.put((String) this.arg2, SystemUtils.roundFloat(intervalMs));
                return o7.o_2.a;
            case 8:
                u2.b_2.j((String) p02, "value");
                ((AppSettings) this.arg1).setBottomBarColor((String) p02);
                ((B7.a_2) this.arg2).invoke();
                return o7.o_2.a;
            case 9:
                // Only kind 9 reaches here, so this inner switch always removes the runnable in
                // `arg2` from the Handler in `arg1`.
                switch (this.kind) {
                    case 9:
                        ((android.os.Handler) this.arg1).removeCallbacks((Runnable) this.arg2);
                        break;
                    default:
                        ((kotlinx.coroutines.sync.Mutex) this.arg1).unlock(this.arg2);
                        break;
                }
                return o7.o_2.a;
            default:
                // Kinds above 9 land here and always take the default branch, which unlocks the
                // Mutex in `arg1` held by the owner `arg2`.
                switch (this.kind) {
                    case 9:
                        ((android.os.Handler) this.arg1).removeCallbacks((Runnable) this.arg2);
                        break;
                    default:
                        ((kotlinx.coroutines.sync.Mutex) this.arg1).unlock(this.arg2);
                        break;
                }
                return o7.o_2.a;
        }
    }
}
