package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import y2.a_2;

/**
 * Holds the lock settings card's views: the divider, the max-volume, brightness and lock-password
 * rows with their status texts, and the notify-panel, call-alert and back-event switches, in a
 * LinearLayout root. All fields are final.
 */
public final class SwitchSettingBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout divider;

    @NonNull
    public final FrameLayout rowBrightness;

    @NonNull
    public final FrameLayout rowLockPassword;

    @NonNull
    public final FrameLayout rowMaxVolume;

    @NonNull
    public final SwitchCompat switchBackEvent;

    @NonNull
    public final SwitchCompat switchCallAlert;

    @NonNull
    public final SwitchCompat switchNotifyPanel;

    @NonNull
    public final TextView tvBrightnessStatus;

    @NonNull
    public final TextView tvLockPasswordStatus;

    @NonNull
    public final TextView tvMaxVolumeStatus;

    public SwitchSettingBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout divider,
            @NonNull FrameLayout rowBrightness,
            @NonNull FrameLayout rowLockPassword,
            @NonNull FrameLayout rowMaxVolume,
            @NonNull SwitchCompat switchBackEvent,
            @NonNull SwitchCompat switchCallAlert,
            @NonNull SwitchCompat switchNotifyPanel,
            @NonNull TextView tvBrightnessStatus,
            @NonNull TextView tvLockPasswordStatus,
            @NonNull TextView tvMaxVolumeStatus
    ) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.rowBrightness = rowBrightness;
        this.rowLockPassword = rowLockPassword;
        this.rowMaxVolume = rowMaxVolume;
        this.switchBackEvent = switchBackEvent;
        this.switchCallAlert = switchCallAlert;
        this.switchNotifyPanel = switchNotifyPanel;
        this.tvBrightnessStatus = tvBrightnessStatus;
        this.tvLockPasswordStatus = tvLockPasswordStatus;
        this.tvMaxVolumeStatus = tvMaxVolumeStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
