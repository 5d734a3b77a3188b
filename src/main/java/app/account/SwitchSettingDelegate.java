/*
 * Binds a single settings card that combines three tappable status rows and three switches, all
 * backed by the preferences held in AppSettings. onCreateViewHolder inflates the card, checks that
 * fourteen child views exist, keeps ten of them plus the root in a SwitchSettingBinding and
 * returns a StatusViewHolder. bind then reads the current values into the status texts and
 * switches, and wires each row or switch to one of the six callbacks given at construction. No
 * preference is written by this class itself.
 */
package app.account;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;
import app.contact.sheet.CallbackClickListener;
import app.customization.SettingMenuAction;
import app.customization.SettingToggleAction;
import app.data.AppContactRepository;
import app.data.AppSettings;
import databinding.SwitchSettingBinding;
import delegate.ItemDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import views.ViewFinder;

public final class SwitchSettingDelegate extends ItemDelegate {
    /**
     * Row-click callbacks for the three status rows, each run through a CallbackClickListener.
     */
    public final Function0 onLockBrightnessClick;
    public final Function0 onLockPasswordClick;
    public final Function0 onMaxVolumeClick;
    /**
     * Handler passed to the listener on the notify-panel switch.
     */
    public final B7.e_2 onNotifyPanelChanged;
    /**
     * Callbacks passed to CheckChangeListener for the call-alert and back-event switches.
     */
    public final Function1 onCallAlertChanged;
    public final Function1 onBackEventChanged;

    /**
     * The SettingMenuAction arguments are stored in the Function0 fields and the two Function1
     * arguments as they are; this parameter order differs from the field declaration order.
     */
    public SwitchSettingDelegate(
            SettingMenuAction maxVolumeAction,
            SettingMenuAction lockBrightnessAction,
            B7.e_2 notifyPanelHandler,
            SettingMenuAction lockPasswordAction,
            Function1 callAlertAction,
            Function1 backEventAction) {
        this.onMaxVolumeClick = maxVolumeAction;
        this.onLockBrightnessClick = lockBrightnessAction;
        this.onNotifyPanelChanged = notifyPanelHandler;
        this.onLockPasswordClick = lockPasswordAction;
        this.onCallAlertChanged = callAlertAction;
        this.onBackEventChanged = backEventAction;
    }

    @Override
    public final void bind(RecyclerView.ViewHolder holder, Object item) {
        StatusViewHolder statusHolder = (StatusViewHolder) holder;
        SettingItem settingItem = (SettingItem) item;
        NullChecks.checkNotNullParameter(statusHolder, "holder");
        NullChecks.checkNotNullParameter(settingItem, "item");
        // Each callback field is null-checked on every bind, so a delegate constructed with a null
        // callback fails when its card is first bound, not when it is created.
        Function0 onMaxVolumeClick = this.onMaxVolumeClick;
        NullChecks.checkNotNullParameter(onMaxVolumeClick, "onMaxVolumeClick");
        Function0 onLockBrightnessClick = this.onLockBrightnessClick;
        NullChecks.checkNotNullParameter(onLockBrightnessClick, "onLockBrightnessClick");
        B7.e_2 onNotifyPanelChanged = this.onNotifyPanelChanged;
        NullChecks.checkNotNullParameter(onNotifyPanelChanged, "onNotifyPanelChanged");
        Function0 onLockPasswordClick = this.onLockPasswordClick;
        NullChecks.checkNotNullParameter(onLockPasswordClick, "onLockPasswordClick");
        Function1 onCallAlertChanged = this.onCallAlertChanged;
        NullChecks.checkNotNullParameter(onCallAlertChanged, "onCallAlertChanged");
        Function1 onBackEventChanged = this.onBackEventChanged;
        NullChecks.checkNotNullParameter(onBackEventChanged, "onBackEventChanged");
        // The settings are read on each bind, so a rebind after a preference changes shows the new
        // value.
        AppSettings settings = AppContactRepository.getSettings();
        SwitchSettingBinding binding = statusHolder.binding;
        TextView maxVolumeStatus = binding.tvMaxVolumeStatus;
        NullChecks.checkNotNullExpressionValue(maxVolumeStatus, "tvMaxVolumeStatus");
        // Each status row gets the stored boolean for its key, read with a default of false, so a
        // key that was never written is passed to setStatusText as false.
        StatusViewHolder.setStatusText(maxVolumeStatus, settings.prefs.getBoolean("max_volumn", false));
        TextView brightnessStatus = binding.tvBrightnessStatus;
        NullChecks.checkNotNullExpressionValue(brightnessStatus, "tvBrightnessStatus");
        SharedPreferences prefs = settings.prefs;
        StatusViewHolder.setStatusText(brightnessStatus, prefs.getBoolean("lockScreenBrightness", false));
        TextView lockPasswordStatus = binding.tvLockPasswordStatus;
        NullChecks.checkNotNullExpressionValue(lockPasswordStatus, "tvLockPasswordStatus");
        StatusViewHolder.setStatusText(lockPasswordStatus, prefs.getBoolean("lock_setting", false));
        // New listeners are set on every bind, replacing any left from an earlier bind of this
        // recycled holder.
        binding.rowMaxVolume.setOnClickListener(new CallbackClickListener(onMaxVolumeClick, 25));
        binding.rowBrightness.setOnClickListener(new CallbackClickListener(onLockBrightnessClick, 26));
        binding.rowLockPassword.setOnClickListener(new CallbackClickListener(onLockPasswordClick, 27));
        SwitchCompat notifyPanelSwitch = binding.switchNotifyPanel;
        NullChecks.checkNotNullExpressionValue(notifyPanelSwitch, "switchNotifyPanel");
        boolean checked = prefs.getBoolean("disable_notify_panel", false);
        // Clearing the thumb and track tint lists removes any tint applied to the switch.
        notifyPanelSwitch.setThumbTintList(null);
        notifyPanelSwitch.setTrackTintList(null);
        // The listener is removed before setChecked, so restoring the stored value on a recycled
        // holder does not fire the old or new listener and report a change the user never made;
        // the new listener is attached only afterwards.
        notifyPanelSwitch.setOnCheckedChangeListener(null);
        notifyPanelSwitch.setChecked(checked);
        notifyPanelSwitch.setOnCheckedChangeListener(new SwitchChangeListener(onNotifyPanelChanged, 2, notifyPanelSwitch));
        SwitchCompat callAlertSwitch = binding.switchCallAlert;
        NullChecks.checkNotNullExpressionValue(callAlertSwitch, "switchCallAlert");
        boolean checked2 = prefs.getBoolean("call_single_alert", false);
        callAlertSwitch.setThumbTintList(null);
        callAlertSwitch.setTrackTintList(null);
        callAlertSwitch.setOnCheckedChangeListener(null);
        callAlertSwitch.setChecked(checked2);
        // The call-alert and back-event switches follow the same detach, set and reattach order as
        // the notify-panel switch above.
        callAlertSwitch.setOnCheckedChangeListener(new CheckChangeListener(0, onCallAlertChanged));
        SwitchCompat backEventSwitch = binding.switchBackEvent;
        NullChecks.checkNotNullExpressionValue(backEventSwitch, "switchBackEvent");
        // The back-event state comes from an AppSettings method rather than a raw preference key,
        // unlike the other five values.
        boolean checked3 = settings.isHuaweiBackEventForbidden();
        backEventSwitch.setThumbTintList(null);
        backEventSwitch.setTrackTintList(null);
        backEventSwitch.setOnCheckedChangeListener(null);
        backEventSwitch.setChecked(checked3);
        backEventSwitch.setOnCheckedChangeListener(new CheckChangeListener(0, onBackEventChanged));
        // 8 is View.GONE, so the divider is always hidden for this card.
        binding.divider.setVisibility(8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        NullChecks.checkNotNullParameter(parent, "parent");
        // i always holds the ID currently being looked up, so the exception at the end names the
        // first required view that is missing.
        View inflate = layoutInflater.inflate(2131493089, parent, false);
        int i = 2131296473;
        // Some lookups are only checked for presence and not kept: the layout must contain them,
        // but the binding does not receive them.
        if ((LinearLayout) ViewFinder.findView(2131296473, inflate) != null) {
            i = 2131296474;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(2131296474, inflate);
            if (linearLayout != null) {
                i = 2131296476;
                if ((LinearLayout) ViewFinder.findView(2131296476, inflate) != null) {
                    i = 2131296498;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(2131296498, inflate);
                    if (frameLayout != null) {
                        i = 2131296500;
                        FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findView(2131296500, inflate);
                        if (frameLayout2 != null) {
                            i = 2131296502;
                            FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findView(2131296502, inflate);
                            if (frameLayout3 != null) {
                                i = 2131296505;
                                if ((LinearLayout) ViewFinder.findView(2131296505, inflate) != null) {
                                    i = 2131297306;
                                    SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findView(2131297306, inflate);
                                    if (switchCompat != null) {
                                        i = 2131297307;
                                        if ((SwitchCompat) ViewFinder.findView(2131297307, inflate) != null) {
                                            i = 2131297308;
                                            SwitchCompat switchCompat2 = (SwitchCompat) ViewFinder.findView(2131297308, inflate);
                                            if (switchCompat2 != null) {
                                                i = 2131297319;
                                                SwitchCompat switchCompat3 = (SwitchCompat) ViewFinder.findView(2131297319, inflate);
                                                if (switchCompat3 != null) {
                                                    i = 2131297453;
                                                    TextView textView = (TextView) ViewFinder.findView(2131297453, inflate);
                                                    if (textView != null) {
                                                        i = 2131297572;
                                                        TextView textView2 = (TextView) ViewFinder.findView(2131297572, inflate);
                                                        if (textView2 != null) {
                                                            i = 2131297575;
                                                            TextView textView3 = (TextView) ViewFinder.findView(2131297575, inflate);
                                                            if (textView3 != null) {
                                                                // The inflated root must be a LinearLayout; any
                                                                // other root type makes this cast throw.
                                                                LinearLayout linearLayout4 = (LinearLayout) inflate;
                                                                // The arguments are positional: the root, then the
                                                                // ten kept child views in the order they were found.
                                                                SwitchSettingBinding switchSettingBinding = new SwitchSettingBinding(
                                                                        linearLayout4,
                                                                        linearLayout,
                                                                        frameLayout,
                                                                        frameLayout2,
                                                                        frameLayout3,
                                                                        switchCompat,
                                                                        switchCompat2,
                                                                        switchCompat3,
                                                                        textView,
                                                                        textView2,
                                                                        textView3);
                                                                NullChecks.checkNotNullExpressionValue(linearLayout4, "getRoot(...)");
                                                                return new StatusViewHolder(linearLayout4, switchSettingBinding);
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
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
