package app.account.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import y2.a_2;

/**
 * Holds the SMS settings card's views: the migrate, SMS-command, SMS-forward and SOS rows and the
 * three status texts, in a LinearLayout root. All fields are final.
 */
public final class SmsSettingsBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout migrateView;

    @NonNull
    public final FrameLayout smsCommandView;

    @NonNull
    public final FrameLayout smsForwardView;

    @NonNull
    public final FrameLayout sosView;

    @NonNull
    public final TextView tvSmsCommandStatus;

    @NonNull
    public final TextView tvSmsForwardStatus;

    @NonNull
    public final TextView tvSosStatus;

    public SmsSettingsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout migrateView,
            @NonNull FrameLayout smsCommandView,
            @NonNull FrameLayout smsForwardView,
            @NonNull FrameLayout sosView,
            @NonNull TextView tvSmsCommandStatus,
            @NonNull TextView tvSmsForwardStatus,
            @NonNull TextView tvSosStatus
    ) {
        this.rootLayout = rootLayout;
        this.migrateView = migrateView;
        this.smsCommandView = smsCommandView;
        this.smsForwardView = smsForwardView;
        this.sosView = sosView;
        this.tvSmsCommandStatus = tvSmsCommandStatus;
        this.tvSmsForwardStatus = tvSmsForwardStatus;
        this.tvSosStatus = tvSosStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
