/*
 * Routes a click to either the cancel or the confirm handler of an AudioCardTextInputDialog,
 * chosen by the mode fixed at construction. The clicked view is passed on to the handler
 * unchanged.
 */
package app.colorpicker;

import android.view.View;

import com.ant.helper.launcher.module.home.dialog.AudioCardTextInputDialog;

public final class AudioCardTextInputClickListener implements View.OnClickListener {
    public final int mode;
    public final AudioCardTextInputDialog dialog;

    public AudioCardTextInputClickListener(AudioCardTextInputDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AudioCardTextInputDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.onCancelClick(view);
                break;
            // Any mode other than 0, not only 1, confirms.
            default:
                dialog.onConfirmClick(view);
                break;
        }
    }
}
