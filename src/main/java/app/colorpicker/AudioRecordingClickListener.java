/*
 * Routes a click to AudioRecordingDialog's static cancel or confirm handler, passing both the
 * dialog and the clicked view. Mode 0 cancels and every other mode confirms.
 */
package app.colorpicker;

import android.view.View;

import com.ant.helper.launcher.module.home.dialog.AudioRecordingDialog;

public final class AudioRecordingClickListener implements View.OnClickListener {
    public final int mode;
    public final AudioRecordingDialog dialog;

    public AudioRecordingClickListener(AudioRecordingDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AudioRecordingDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                // The handlers are static, so the dialog instance is handed in explicitly.
                AudioRecordingDialog.handleCancelClick(dialog, view);
                break;
            default:
                AudioRecordingDialog.handleConfirmClick(dialog, view);
                break;
        }
    }
}
