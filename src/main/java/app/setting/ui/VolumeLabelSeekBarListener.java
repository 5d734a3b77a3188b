/*
 * Seek-bar listener for one volume bar. On a user change it hands the progress to its setter and
 * rewrites its label from a format resource, and on release it calls
 * SystemUtils.applyLockedVolumes.
 */
package app.setting.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import app.common.dialogs.SystemUtils;

public final class VolumeLabelSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int labelResId;
    public final B7.c_2 setter;
    public final TextView label;
    public final VolumeSettingDialog owner;

    public VolumeLabelSeekBarListener(VolumeLevelSetter volumeLevelSetter, VolumeSettingDialog volumeSettingDialog, TextView textView, int i) {
        this.setter = volumeLevelSetter;
        this.owner = volumeSettingDialog;
        this.label = textView;
        this.labelResId = i;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Programmatic setProgress calls are ignored, so only user drags reach the setter and the
        // label.
        if (!z) return;
        this.setter.invoke(i);
        this.label.setText(this.owner.context.getString(this.labelResId, i));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The locked volumes are applied once per release rather than on every step of a drag.
        SystemUtils.applyLockedVolumes();
    }
}
