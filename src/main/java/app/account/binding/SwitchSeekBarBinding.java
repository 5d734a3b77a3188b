package app.account.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import y2.a_2;

/**
 * Views of the volume settings sheet: the max-volume switch, and a seek bar with its level label
 * for the media volume and for the ring volume, in a LinearLayout root.
 */
public final class SwitchSeekBarBinding implements a_2 {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SwitchCompat switchMaxVolume;

    @NonNull
    public final AppCompatSeekBar seekBarMediaVolume;

    @NonNull
    public final AppCompatSeekBar seekBarRingVolume;

    @NonNull
    public final TextView tvMediaVolumeLevel;

    @NonNull
    public final TextView tvRingVolumeLevel;

    public SwitchSeekBarBinding(
            @NonNull LinearLayout root,
            @NonNull SwitchCompat switchMaxVolume,
            @NonNull AppCompatSeekBar seekBarMediaVolume,
            @NonNull AppCompatSeekBar seekBarRingVolume,
            @NonNull TextView tvMediaVolumeLevel,
            @NonNull TextView tvRingVolumeLevel
    ) {
        this.root = root;
        this.switchMaxVolume = switchMaxVolume;
        this.seekBarMediaVolume = seekBarMediaVolume;
        this.seekBarRingVolume = seekBarRingVolume;
        this.tvMediaVolumeLevel = tvMediaVolumeLevel;
        this.tvRingVolumeLevel = tvRingVolumeLevel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
