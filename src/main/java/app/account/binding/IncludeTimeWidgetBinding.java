package app.account.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import y2.a_2;

/**
 * Holds the speech settings card's views: three rows, the speak-clock and speak-text buttons, the
 * call, click, low-power and SMS speech switches and the clock and TTS status texts, in a
 * LinearLayout root. All fields are final.
 */
public final class IncludeTimeWidgetBinding implements a_2 {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final FrameLayout speakClockBtn;

    @NonNull
    public final FrameLayout speakTextBtn;

    @NonNull
    public final SwitchCompat switchCallSpeak;

    @NonNull
    public final SwitchCompat switchClickSpeak;

    @NonNull
    public final SwitchCompat switchLowPower;

    @NonNull
    public final SwitchCompat switchSmsSpeak;

    @NonNull
    public final TextView tvClockStatus;

    @NonNull
    public final TextView tvTtsStatus;

    public IncludeTimeWidgetBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout linearLayout1,
            @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3,
            @NonNull FrameLayout speakClockBtn,
            @NonNull FrameLayout speakTextBtn,
            @NonNull SwitchCompat switchCallSpeak,
            @NonNull SwitchCompat switchClickSpeak,
            @NonNull SwitchCompat switchLowPower,
            @NonNull SwitchCompat switchSmsSpeak,
            @NonNull TextView tvClockStatus,
            @NonNull TextView tvTtsStatus
    ) {
        this.root = root;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.speakClockBtn = speakClockBtn;
        this.speakTextBtn = speakTextBtn;
        this.switchCallSpeak = switchCallSpeak;
        this.switchClickSpeak = switchClickSpeak;
        this.switchLowPower = switchLowPower;
        this.switchSmsSpeak = switchSmsSpeak;
        this.tvClockStatus = tvClockStatus;
        this.tvTtsStatus = tvTtsStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
