/*
 * Builds and binds a status card for speech and low-power preferences. e inflates the layout,
 * requires a chain of child views, and packs them into an IncludeTimeWidgetBinding inside a
 * StatusRowHolder. b reads AppSettings from AppContactRepository on each bind. Two text labels
 * show whether text speech and clock speech are on, two frames get click listeners wrapping the
 * stored menu callbacks, and four switches show stored preference values before getting listeners
 * that pass changes on to the constructor's callbacks. All shown state comes from settings rather
 * than the SettingItem.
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

import app.account.binding.IncludeTimeWidgetBinding;
import app.customization.SettingMenuAction;
import app.customization.SettingToggleAction;
import app.data.AppContactRepository;
import app.data.AppSettings;

public final class StatusSwitchDelegate extends C5.b_2 {
    /**
     * In b, the three B7.e_2 callbacks go to SwitchChangeListener, the B7.c_2 one to
     * CheckChangeListener, and the two B7.a_2 ones to ActionClickListener.
     */
    public final B7.e_2 onCallSpeakChanged;
    public final B7.e_2 onClickSpeakChanged;
    public final B7.c_2 onLowPowerChanged;
    public final B7.e_2 onSmsSpeakChanged;
    public final B7.a_2 onSpeakClockClick;
    public final B7.a_2 onTtsClick;

    public StatusSwitchDelegate(SettingMenuAction onTtsClick, SettingMenuAction onSpeakClockClick, B7.c_2 onLowPowerChanged, B7.e_2 onCallSpeakChanged, B7.e_2 onClickSpeakChanged, B7.e_2 onSmsSpeakChanged) {
        this.onTtsClick = onTtsClick;
        this.onSpeakClockClick = onSpeakClockClick;
        this.onLowPowerChanged = onLowPowerChanged;
        this.onCallSpeakChanged = onCallSpeakChanged;
        this.onClickSpeakChanged = onClickSpeakChanged;
        this.onSmsSpeakChanged = onSmsSpeakChanged;
    }

    @Override
    public final RecyclerView.ViewHolder e(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(2131493097, parent, false);
        // id tracks the view about to be checked; a null at any step skips the rest of the chain
        // and leaves id naming that view for the exception.
        int id = 2131296478;
        LinearLayout rowLowpowerWarning = (LinearLayout) z.d_2.C(2131296478, inflate);
        if (rowLowpowerWarning != null) {
            id = 2131296482;
            LinearLayout linearLayout = (LinearLayout) z.d_2.C(2131296482, inflate);
            if (linearLayout != null) {
                id = 2131296501;
                LinearLayout linearLayout2 = (LinearLayout) z.d_2.C(2131296501, inflate);
                if (linearLayout2 != null) {
                    id = 2131296516;
                    LinearLayout linearLayout3 = (LinearLayout) z.d_2.C(2131296516, inflate);
                    if (linearLayout3 != null) {
                        id = 2131296518;
                        FrameLayout frameLayout = (FrameLayout) z.d_2.C(2131296518, inflate);
                        if (frameLayout != null) {
                            id = 2131296521;
                            FrameLayout frameLayout2 = (FrameLayout) z.d_2.C(2131296521, inflate);
                            if (frameLayout2 != null) {
                                id = 2131297310;
                                SwitchCompat switchCompat = (SwitchCompat) z.d_2.C(2131297310, inflate);
                                if (switchCompat != null) {
                                    id = 2131297312;
                                    SwitchCompat switchCompat2 = (SwitchCompat) z.d_2.C(2131297312, inflate);
                                    if (switchCompat2 != null) {
                                        id = 2131297317;
                                        SwitchCompat switchCompat3 = (SwitchCompat) z.d_2.C(2131297317, inflate);
                                        if (switchCompat3 != null) {
                                            id = 2131297325;
                                            SwitchCompat switchCompat4 = (SwitchCompat) z.d_2.C(2131297325, inflate);
                                            if (switchCompat4 != null) {
                                                id = 2131297471;
                                                TextView textView = (TextView) z.d_2.C(2131297471, inflate);
                                                if (textView != null) {
                                                    id = 2131297661;
                                                    TextView textView2 = (TextView) z.d_2.C(2131297661, inflate);
                                                    if (textView2 != null) {
                                                        LinearLayout root = (LinearLayout) inflate;
                                                        // The binding receives the root and then the views
                                                        // found after the first check, in the same order as
                                                        // the checks.
                                                        IncludeTimeWidgetBinding includeTimeWidgetBinding = new IncludeTimeWidgetBinding(root, linearLayout, linearLayout2, linearLayout3, frameLayout, frameLayout2, switchCompat, switchCompat2, switchCompat3, switchCompat4, textView, textView2);
                                                        return new StatusRowHolder(root, includeTimeWidgetBinding);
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
        // Reached only after a failed check; the message names the missing view by its resource
        // name instead of its number.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void b(RecyclerView.ViewHolder viewHolder, Object o) {
        // These casts throw ClassCastException if the holder is not a StatusRowHolder or the item
        // is not a SettingItem.
        StatusRowHolder holder = (StatusRowHolder) viewHolder;
        SettingItem item = (SettingItem) o;
        B7.a_2 onTtsClick = this.onTtsClick;
        B7.a_2 onSpeakClockClick = this.onSpeakClockClick;
        B7.c_2 onLowPowerChanged = this.onLowPowerChanged;
        B7.e_2 onCallSpeakChanged = this.onCallSpeakChanged;
        B7.e_2 onClickSpeakChanged = this.onClickSpeakChanged;
        B7.e_2 onSmsSpeakChanged = this.onSmsSpeakChanged;
        // Every value below is read from these settings at bind time, so a rebind shows any change
        // stored since the last one.
        AppSettings settings = AppContactRepository.getSettings();
        IncludeTimeWidgetBinding binding = holder.binding;
        TextView tvTtsStatus = binding.tvTtsStatus;
        // showStatus sets both the label text and its colour from the flag, so they always change
        // together.
        StatusRowHolder.showStatus(tvTtsStatus, settings.isTtsSpeak());
        TextView tvClockStatus = binding.tvClockStatus;
        StatusRowHolder.showStatus(tvClockStatus, settings.isClockSpeak());
        ((FrameLayout) binding.speakTextBtn).setOnClickListener(new ActionClickListener(onTtsClick, 3));
        ((FrameLayout) binding.speakClockBtn).setOnClickListener(new ActionClickListener(onSpeakClockClick, 4));
        // Each of the four switches follows the same order: clear the tints, detach the old
        // listener, set the stored value, then attach the new listener. Attaching last keeps
        // setChecked on a recycled row from firing a callback for a value the user did not change.
        SwitchCompat switchLowPower = binding.switchLowPower;
        SharedPreferences prefs = settings.prefs;
        // Every key read here defaults to false, so a key that was never written shows its switch
        // off.
        boolean lowPowerWarning = prefs.getBoolean("low_power_warning", false);
        switchLowPower.setThumbTintList(null);
        switchLowPower.setTrackTintList(null);
        switchLowPower.setOnCheckedChangeListener(null);
        switchLowPower.setChecked(lowPowerWarning);
        // The low-power switch gets CheckChangeListener with argument 2, while the three switches
        // below get SwitchChangeListener with argument 4 and the switch itself.
        switchLowPower.setOnCheckedChangeListener(new CheckChangeListener(2, onLowPowerChanged));
        SwitchCompat switchCallSpeak = binding.switchCallSpeak;
        boolean callSpeaker = prefs.getBoolean("phone_call_audio_speaker", false);
        switchCallSpeak.setThumbTintList(null);
        switchCallSpeak.setTrackTintList(null);
        switchCallSpeak.setOnCheckedChangeListener(null);
        switchCallSpeak.setChecked(callSpeaker);
        switchCallSpeak.setOnCheckedChangeListener(new SwitchChangeListener(onCallSpeakChanged, 4, switchCallSpeak));
        SwitchCompat switchClickSpeak = binding.switchClickSpeak;
        boolean clickSpeak = prefs.getBoolean("click_and_speak", false);
        switchClickSpeak.setThumbTintList(null);
        switchClickSpeak.setTrackTintList(null);
        switchClickSpeak.setOnCheckedChangeListener(null);
        switchClickSpeak.setChecked(clickSpeak);
        switchClickSpeak.setOnCheckedChangeListener(new SwitchChangeListener(onClickSpeakChanged, 4, switchClickSpeak));
        SwitchCompat switchSmsSpeak = (SwitchCompat) binding.switchSmsSpeak;
        boolean smsSpeak = prefs.getBoolean("sms_speak", false);
        switchSmsSpeak.setThumbTintList(null);
        switchSmsSpeak.setTrackTintList(null);
        switchSmsSpeak.setOnCheckedChangeListener(null);
        switchSmsSpeak.setChecked(smsSpeak);
        switchSmsSpeak.setOnCheckedChangeListener(new SwitchChangeListener(onSmsSpeakChanged, 4, switchSmsSpeak));
    }
}
