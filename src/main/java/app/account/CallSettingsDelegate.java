/*
 * Renders one list row holding five toggle switches for call settings. createViewHolder inflates
 * the row layout, looks up five container layouts and five SwitchCompat views by resource ID, and
 * wraps them in an AccountViewBinding held by a SwitchRowHolder. bind reads the current values
 * from the AppSettings preferences and passes each switch, its stored value and its callback to
 * SwitchRowHolder.bindSwitch, so a user toggle reaches the callback given to the constructor. A
 * holder must come from createViewHolder before bind sees it, since bind reads only the binding
 * built there.
 */
package app.account;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.account.binding.AccountViewBinding;
import app.common.adapter.ItemDelegate;
import app.customization.SettingToggleAction;
import app.data.AppContactRepository;
import app.data.AppSettings;
import app.util.ViewFinder;

/**
 * The callback fields are typed as Function2 but filled with SettingToggleAction instances;
 * through SwitchChangeListener each one receives the new checked state and a RevertSwitchAction
 * that can undo the toggle.
 */
public final class CallSettingsDelegate extends ItemDelegate {
    public final Function2 onMinimalAcceptChanged;
    public final Function2 onRejectUnknownChanged;
    public final Function2 onCallFullscreenChanged;
    public final Function2 onCallSpeakerChanged;
    public final Function2 onAcceptWeChatCallChanged;

    /**
     * Parameter order does not follow field order: the first argument becomes the reject-unknown
     * callback and the second the minimal-accept callback, while the last three go to the
     * fullscreen, speaker and WeChat-accept callbacks in turn.
     */
    public CallSettingsDelegate(SettingToggleAction settingToggleAction, SettingToggleAction settingToggleAction2, SettingToggleAction settingToggleAction3, SettingToggleAction settingToggleAction4, SettingToggleAction settingToggleAction5) {
        this.onRejectUnknownChanged = settingToggleAction;
        this.onMinimalAcceptChanged = settingToggleAction2;
        this.onCallFullscreenChanged = settingToggleAction3;
        this.onCallSpeakerChanged = settingToggleAction4;
        this.onAcceptWeChatCallChanged = settingToggleAction5;
    }

    @Override // app.common.ItemDelegate
    public final void bind(ViewHolder viewHolder, Object obj) {
        SwitchRowHolder switchRowHolder = (SwitchRowHolder) viewHolder;
        // The item is only null-checked; every switch value comes from AppSettings, never from the
        // SettingItem.
        SettingItem item = (SettingItem) obj;
        Intrinsics.checkNotNullParameter(switchRowHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Each callback is re-read and null-checked before anything is bound, so a null callback
        // fails here before any switch is touched.
        Function2 onRejectUnknownChanged = this.onRejectUnknownChanged;
        Intrinsics.checkNotNullParameter(onRejectUnknownChanged, "onRejectUnknownChanged");
        Function2 onMinimalAcceptChanged = this.onMinimalAcceptChanged;
        Intrinsics.checkNotNullParameter(onMinimalAcceptChanged, "onMinimalAcceptChanged");
        Function2 onCallFullscreenChanged = this.onCallFullscreenChanged;
        Intrinsics.checkNotNullParameter(onCallFullscreenChanged, "onCallFullscreenChanged");
        Function2 onCallSpeakerChanged = this.onCallSpeakerChanged;
        Intrinsics.checkNotNullParameter(onCallSpeakerChanged, "onCallSpeakerChanged");
        Function2 onAcceptWeChatCallChanged = this.onAcceptWeChatCallChanged;
        Intrinsics.checkNotNullParameter(onAcceptWeChatCallChanged, "onAcceptAllWeChatCallChanged");
        // Values are read from SharedPreferences at bind time, so a rebind shows whatever is
        // stored at that moment.
        AppSettings settings = AppContactRepository.getSettings();
        AccountViewBinding accountViewBinding = switchRowHolder.binding;
        SwitchCompat switchRejectUnknown = (SwitchCompat) accountViewBinding.switchRejectUnknown;
        Intrinsics.checkNotNullExpressionValue(switchRejectUnknown, "switchRejectUnknown");
        // An absent key yields false, so the switch then shows as off.
        SwitchRowHolder.bindSwitch(switchRejectUnknown, onRejectUnknownChanged, settings.prefs.getBoolean("reject_sys_call_unknow", false));
        SwitchCompat switchMinimalAccept = (SwitchCompat) accountViewBinding.switchMinimalAccept;
        Intrinsics.checkNotNullExpressionValue(switchMinimalAccept, "switchMinimalAccept");
        // sp is only an alias for settings.prefs; the remaining lookups go through it.
        SharedPreferences sp = settings.prefs;
        SwitchRowHolder.bindSwitch(switchMinimalAccept, onMinimalAcceptChanged, sp.getBoolean("minimal_accept_call_page", false));
        SwitchCompat switchCallFullscreen = (SwitchCompat) accountViewBinding.switchCallFullscreen;
        Intrinsics.checkNotNullExpressionValue(switchCallFullscreen, "switchCallFullscreen");
        SwitchRowHolder.bindSwitch(switchCallFullscreen, onCallFullscreenChanged, sp.getBoolean("accept_call_full_screen", false));
        SwitchCompat switchCallSpeaker = (SwitchCompat) accountViewBinding.switchCallSpeaker;
        Intrinsics.checkNotNullExpressionValue(switchCallSpeaker, "switchCallSpeaker");
        // The speaker state comes from AppSettings.isCallSpeaker instead of a key lookup, so its
        // default is decided in that method.
        SwitchRowHolder.bindSwitch(switchCallSpeaker, onCallSpeakerChanged, settings.isCallSpeaker());
        SwitchCompat switchAcceptAllWechat = (SwitchCompat) accountViewBinding.switchAcceptAllWechat;
        Intrinsics.checkNotNullExpressionValue(switchAcceptAllWechat, "switchAcceptAllWechat");
        SwitchRowHolder.bindSwitch(switchAcceptAllWechat, onAcceptWeChatCallChanged, sp.getBoolean("accept_all_wechat_call", false));
    }

    @Override // app.common.ItemDelegate
    public final ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(2131493083, viewGroup, false);
        // Lookups run in a fixed order, and i is updated before each one, so when a lookup returns
        // null, i holds the ID of the first missing view for the exception below.
        int i = 2131296467;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131296467, inflate);
        if (linearLayout != null) {
            i = 2131296477;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(2131296477, inflate);
            if (linearLayout2 != null) {
                i = 2131296479;
                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(2131296479, inflate);
                if (linearLayout3 != null) {
                    i = 2131296504;
                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(2131296504, inflate);
                    if (linearLayout4 != null) {
                        i = 2131296512;
                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(2131296512, inflate);
                        if (linearLayout5 != null) {
                            i = 2131297304;
                            SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findChildViewById(2131297304, inflate);
                            if (switchCompat != null) {
                                i = 2131297309;
                                SwitchCompat switchCompat2 = (SwitchCompat) ViewFinder.findChildViewById(2131297309, inflate);
                                if (switchCompat2 != null) {
                                    i = 2131297311;
                                    SwitchCompat switchCompat3 = (SwitchCompat) ViewFinder.findChildViewById(2131297311, inflate);
                                    if (switchCompat3 != null) {
                                        i = 2131297318;
                                        SwitchCompat switchCompat4 = (SwitchCompat) ViewFinder.findChildViewById(2131297318, inflate);
                                        if (switchCompat4 != null) {
                                            i = 2131297321;
                                            SwitchCompat switchCompat5 = (SwitchCompat) ViewFinder.findChildViewById(2131297321, inflate);
                                            if (switchCompat5 != null) {
                                                // The inflated root itself is cast to LinearLayout,
                                                // so the layout's root must be a LinearLayout or
                                                // this cast throws ClassCastException.
                                                LinearLayout root = (LinearLayout) inflate;
                                                // Argument order is the root, then the five
                                                // containers, then the five switches, each group in
                                                // lookup order.
                                                AccountViewBinding accountViewBinding = new AccountViewBinding(root, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, switchCompat, switchCompat2, switchCompat3, switchCompat4, switchCompat5);
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return new SwitchRowHolder(root, accountViewBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
