/*
 * Bundles a LinearLayout root with a SwitchCompat, an AppCompatSeekBar and a TextView in final
 * fields that the constructor assigns once; getRoot returns the LinearLayout.
 */
package app.account.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import y2.a_2;

public final class SeekBarToggleBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Only references are held here, and the switch state and seek bar progress live in the views
     * themselves rather than being copied.
     */
    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView textView;

    public SeekBarToggleBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull SwitchCompat toggle,
            @NonNull AppCompatSeekBar seekBar,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.toggle = toggle;
        this.seekBar = seekBar;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
