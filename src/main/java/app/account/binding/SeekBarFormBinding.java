package app.account.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import y2.a_2;

/**
 * Holds the speech settings screen's views: the test button, the dialect, engine, setting, voice
 * and volume rows, the speech switch, the speed seek bar and its labels, in a LinearLayout root.
 * All fields are final.
 */
public final class SeekBarFormBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView testButton;

    @NonNull
    public final LinearLayout dialectLayout;

    @NonNull
    public final SwitchCompat ttsSwitch;

    @NonNull
    public final AppCompatSeekBar speedSeekBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout engineLayout;

    @NonNull
    public final LinearLayout settingLayout;

    @NonNull
    public final LinearLayout voiceLayout;

    @NonNull
    public final TextView dialectLabel;

    @NonNull
    public final TextView speedLabel;

    @NonNull
    public final LinearLayout volumeLayout;

    public SeekBarFormBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView testButton,
            @NonNull LinearLayout dialectLayout,
            @NonNull SwitchCompat ttsSwitch,
            @NonNull AppCompatSeekBar speedSeekBar,
            @NonNull Toolbar toolbar,
            @NonNull LinearLayout engineLayout,
            @NonNull LinearLayout settingLayout,
            @NonNull LinearLayout voiceLayout,
            @NonNull TextView dialectLabel,
            @NonNull TextView speedLabel,
            @NonNull LinearLayout volumeLayout
    ) {
        this.rootLayout = rootLayout;
        this.testButton = testButton;
        this.dialectLayout = dialectLayout;
        this.ttsSwitch = ttsSwitch;
        this.speedSeekBar = speedSeekBar;
        this.toolbar = toolbar;
        this.engineLayout = engineLayout;
        this.settingLayout = settingLayout;
        this.voiceLayout = voiceLayout;
        this.dialectLabel = dialectLabel;
        this.speedLabel = speedLabel;
        this.volumeLayout = volumeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
