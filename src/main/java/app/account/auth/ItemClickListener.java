/*
 * One click listener shared by many lists and buttons. kind selects the behaviour, and the types
 * of the three stored objects depend on kind. Most kinds read the holder's absolute adapter
 * position at click time and pass the item and that position to the owning delegate's or adapter's
 * callback. Other kinds toggle the call speaker, speak and launch an app, play an audio card, or
 * start a dock drag. The second constructor fixes kind 12, which falls into the default branch.
 */
package app.account.auth;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telecom.CallAudioState;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.IconTextItemHolder;
import app.account.IconTextItemHolderAlt;
import app.account.ImageTextItemDelegate;
import app.account.ImageTextItemHolder;
import app.account.PackageLabelDelegate;
import app.account.SettingItem;
import app.account.SwitchRowDelegate;
import app.account.binding.IconItemBinding;
import app.call.accept.CallStateListener;
import app.common.dialogs.SystemUtils;
import app.contact.DispatchLambda;
import app.data.AppContactRepository;
import app.dispatch.ContactListAdapter;
import app.dispatch.ContactViewHolder;
import app.dock.DockAppAdapter;
import app.dock.DockEditAdapter;
import app.dock.DockIconViewHolder;
import app.home.adapter.AppAdapter;
import app.home.adapter.AppViewHolder;
import app.profile.model.Action;
import app.profile.model.AppLauncher;
import app.profile.model.QuaveVia;
import app.profile.model.UserProfile;
import app.quavevia.QuaveViaHolder;
import app.quavevia.delegate.QuaveViaDelegate;
import app.tts2.AppComponents;
import app.tts2.TtsManager;
import app.ui.audio.AudioCardAdapter;
import app.ui.audio.AudioCardHolder;
import pagestyle.ItemHolderFactory;
import text.StringUtils;

import com.ant.helper.launcher.module.ability.call.HelperInCallService;
import com.ant.helper.launcher.module.desktop.model.RowColumn;
import com.ant.helper.launcher.module.home.model.AccountAuth;
import com.ant.helper.launcher.module.home.model.AudioCard;

import java.io.File;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 have their own cases. Kind 12, and any other value, takes the default branch,
     * which treats the objects as a contact row.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    /**
     * The casts in onClick are the only type checks. If the objects do not match the kind, the
     * click throws ClassCastException instead of failing when the listener is built.
     */
    public final Object first;

    /**
     * The stored order is not the same for every kind. For example, kind 7 expects (AudioCard,
     * AudioCardAdapter, AudioCardHolder) and kind 2 expects (View, ImageView, TextView); the casts
     * for each case show the expected order.
     */
    public ItemClickListener(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The parameters arrive in a different order from the fields: the profile becomes second, the
     * holder first and the adapter third. This matches the casts in the default branch.
     */
    public ItemClickListener(final UserProfile second, final ContactViewHolder first, final ContactListAdapter third) {
        this.kind = 12;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /** Routes the current call's audio to the speaker, or back to the earpiece (or headset). */
    private static void setSpeaker(final boolean on) {
        // If getInstance returns null, the route change is skipped without any notice, even though
        // kind 2 has already saved the new speaker setting.
        final HelperInCallService service = HelperInCallService.Companion.getInstance();
        if (service != null) {
            service.setAudioRoute(on ? CallAudioState.ROUTE_SPEAKER : CallAudioState.ROUTE_WIRED_OR_EARPIECE);
        }
    }

    @Override
    public final void onClick(final View v) {
        final int kind = this.kind;
        final Object third = this.third;
        final Object first = this.first;
        final Object second = this.second;
        switch (kind) {
            // A contact is forwarded only if it is an SOS helper or has a non-blank email.
            // Otherwise a toast is shown, and the adapter callback is never called.
            default: {
                final UserProfile userProfile = (UserProfile)second;
                final RecyclerView.ViewHolder contactViewHolder = (ContactViewHolder)first;
                final ContactListAdapter contactListAdapter = (ContactListAdapter)third;
                if (userProfile.sosHelper || !StringUtils.isBlank(userProfile.email)) {
                    // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                    // holder currently has no position. That value is passed to the callback
                    // unchanged.
                    final Integer absoluteAdapterPosition = contactViewHolder.getAbsoluteAdapterPosition();
                    contactListAdapter.onItemClick.invoke((Object)userProfile, (Object)absoluteAdapterPosition);
                    return;
                }
                else {
                    final Context context = contactViewHolder.itemView.getContext();
                    SystemUtils.showToastResource(2131951856, context);
                    return;
                }
            }
            // The clicked QuaveVia and its current position go to the delegate's clickHandler.
            case 11: {
                final QuaveViaDelegate quaveViaAdapter = (QuaveViaDelegate)first;
                final QuaveVia quaveVia = (QuaveVia)second;
                final RecyclerView.ViewHolder quaveViaHolder = (QuaveViaHolder)third;
                final Integer absoluteAdapterPosition3 = quaveViaHolder.getAbsoluteAdapterPosition();
                quaveViaAdapter.clickHandler.invoke((Object)quaveVia, (Object)absoluteAdapterPosition3);
                return;
            }
            // Same forwarding pattern, used for a switch-row setting item.
            case 10: {
                final SwitchRowDelegate switchRowDelegate = (SwitchRowDelegate)first;
                final SettingItem settingItem = (SettingItem)second;
                final RecyclerView.ViewHolder viewHolder2 = (IconTextItemHolderAlt)third;
                final Integer absoluteAdapterPosition4 = viewHolder2.getAbsoluteAdapterPosition();
                switchRowDelegate.onItemClick.invoke((Object)settingItem, (Object)absoluteAdapterPosition4);
                return;
            }
            // Same forwarding pattern, used for a package-label setting item.
            case 9: {
                final PackageLabelDelegate packageLabelDelegate = (PackageLabelDelegate)first;
                final SettingItem settingItem2 = (SettingItem)second;
                final RecyclerView.ViewHolder viewHolder3 = (IconTextItemHolder)third;
                final Integer absoluteAdapterPosition5 = viewHolder3.getAbsoluteAdapterPosition();
                packageLabelDelegate.onItemClick.invoke((Object)settingItem2, (Object)absoluteAdapterPosition5);
                return;
            }
            // Same forwarding pattern, used for an image-and-text setting item.
            case 8: {
                final ImageTextItemDelegate imageTextItemDelegate = (ImageTextItemDelegate)first;
                final SettingItem settingItem3 = (SettingItem)second;
                final RecyclerView.ViewHolder viewHolder4 = (ImageTextItemHolder)third;
                final Integer absoluteAdapterPosition6 = viewHolder4.getAbsoluteAdapterPosition();
                imageTextItemDelegate.onItemClick.invoke((Object)settingItem3, (Object)absoluteAdapterPosition6);
                return;
            }
            // Nothing happens unless auto-play is enabled. Content that does not end in ".mp3" is
            // spoken as text through TtsManager. Content that ends in ".mp3" is treated as a file
            // path and played only if the file exists.
            case 7: {
                final AudioCard audioCard = (AudioCard)first;
                final AudioCardAdapter audioCardAdapter = (AudioCardAdapter)second;
                final AudioCardHolder audioCardHolder = (AudioCardHolder)third;
                if (!AppContactRepository.getSettings().isAutoPlayAudio()) {
                    return;
                }
                if (!StringUtils.endsWith(audioCard.getContent(), ".mp3", false)) {
                    // The adapter tracks one current holder. The previous holder's progress is
                    // stopped, and then this holder takes over, so progress moves from the last
                    // card to this one.
                    final AudioCardHolder holder = audioCardAdapter.holder;
                    if (holder != null) {
                        holder.stopProgress();
                    }
                    audioCardAdapter.holder = audioCardHolder;
                    audioCardHolder.startProgress();
                    TtsManager.INSTANCE.speakText(audioCard.getContent(), true);
                    return;
                }
                // A missing file returns before the previous holder is touched, so an earlier card
                // keeps showing its progress.
                if (!new File(audioCard.getContent()).exists()) {
                    return;
                }
                final AudioCardHolder holder2 = audioCardAdapter.holder;
                if (holder2 != null) {
                    holder2.stopProgress();
                }
                audioCardAdapter.holder = audioCardHolder;
                audioCardHolder.startProgress();
                final Context context = audioCardHolder.itemView.getContext();
                AppComponents.playAudioFile(context, audioCard.getContent(), new DispatchLambda(audioCardHolder, 4, audioCardAdapter));
                return;
            }
            case 6: {
                final AppViewHolder appViewHolder = (AppViewHolder)first;
                final Action action = (Action)second;
                final AppAdapter appAdapter = (AppAdapter)third;
                final TtsManager ttsManager = TtsManager.INSTANCE;
                final Context context2 = appViewHolder.itemView.getContext();
                // An app card keeps its package name in title.
                final String packageName = action.title;
                final PackageManager packageManager = context2.getPackageManager();
                // The label stays empty when the package cannot be resolved.
                String appName = "";
                try {
                    appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 128)).toString();
                } catch (Exception ignored) {
                }
                TtsManager.speak(appName);
                // The listener runs first, and then the same holder is rebound with the same
                // action.
                appAdapter.clickListener.invoke((Object)action);
                final Context context3 = appViewHolder.itemView.getContext();
                appViewHolder.bindItem(context3, action);
                return;
            }
            case 5: {
                final ItemHolderFactory desktopDelegate = (ItemHolderFactory)first;
                final RowColumn rowColumn = (RowColumn)second;
                final ItemHolderFactory.Holder desktopHolder = (ItemHolderFactory.Holder)third;
                // The assignment inside the call runs first. The delegate's key becomes the row's
                // key, and that same key is passed to bind, all before onSelected is called.
                desktopHolder.bind(rowColumn, desktopDelegate.key = rowColumn.getKey());
                final Integer absoluteAdapterPosition7 = desktopHolder.getAbsoluteAdapterPosition();
                desktopDelegate.onSelected.invoke((Object)rowColumn, (Object)absoluteAdapterPosition7);
                return;
            }
            case 4: {
                final DockEditAdapter dockEditAdapter = (DockEditAdapter)first;
                final IconItemBinding iconItemBinding = (IconItemBinding)second;
                final AppLauncher appLauncher = (AppLauncher)third;
                // The provider is asked at click time. If it returns false the click does nothing,
                // and a null result would fail the cast to boolean.
                if (!(boolean)dockEditAdapter.enabledProvider.invoke()) {
                    return;
                }
                final FrameLayout root = (FrameLayout)iconItemBinding.root;
                // The drag is started with the binding's FrameLayout root and the launcher, not
                // with an adapter position.
                dockEditAdapter.dragProvider.invoke(root, appLauncher);
                return;
            }
            case 3: {
                final DockAppAdapter dockAppAdapter = (DockAppAdapter)first;
                final AppLauncher appLauncher2 = (AppLauncher)second;
                final RecyclerView.ViewHolder dockIconViewHolder = (DockIconViewHolder)third;
                final View itemView2 = dockIconViewHolder.itemView;
                // This handler receives the clicked view itself instead of a position, with
                // Boolean.FALSE as the third argument.
                dockAppAdapter.clickHandler.invoke((Object)appLauncher2, (Object)itemView2, Boolean.FALSE);
                return;
            }
            case 2: {
                final View view = (View)first;
                final ImageView imageView = (ImageView)second;
                final TextView textView = (TextView)third;
                // Toggles the stored flag. For example, if stored false, speakerOn becomes true,
                // true is saved, and the speaker route is requested. If stored true, it becomes
                // false, setTap(true) runs, and the wired or earpiece route is requested.
                final boolean speakerOn = !AppContactRepository.getSettings().isCallSpeaker();
                AppContactRepository.getSettings().setCallSpeaker(speakerOn);
                if (speakerOn) {
                    setSpeaker(true);
                }
                else {
                    CallStateListener.INSTANCE.setTap(true);
                    setSpeaker(false);
                }
                com.bumptech.glide.c_2.o(view, imageView, textView, speakerOn);
                return;
            }
            // Set by AccountAuthDelegate.bind. The callback is that delegate's AddContactAction of
            // kind 1.
            case 1: {
                final AccountAuthDelegate accountAuthDelegate = (AccountAuthDelegate)first;
                final AccountAuth accountAuth = (AccountAuth)second;
                final RecyclerView.ViewHolder accountAuthHolder = (AccountAuthHolder)third;
                final Integer absoluteAdapterPosition8 = accountAuthHolder.getAbsoluteAdapterPosition();
                accountAuthDelegate.onItemClick.invoke((Object)accountAuth, (Object)absoluteAdapterPosition8);
                return;
            }
            // Set by ContactDelegate.bind. The callback is that delegate's AddContactAction of
            // kind 0.
            case 0: {
                final ContactDelegate contactDelegate2 = (ContactDelegate)first;
                final UserProfile userProfile3 = (UserProfile)second;
                final RecyclerView.ViewHolder viewHolder5 = (ContactHolder)third;
                final Integer absoluteAdapterPosition9 = viewHolder5.getAbsoluteAdapterPosition();
                contactDelegate2.onItemClick.invoke((Object)userProfile3, (Object)absoluteAdapterPosition9);
                return;
            }
        }
    }
}
