/*
 * Routes a click on the lock-desktop consent dialog to one of two static handlers, chosen by the
 * mode set at construction.
 */
package app.customization;

import android.view.View;

import com.ant.helper.launcher.module.setting.LockDesktopConsentDialog;

public final class ConsentDialogClickListener implements View.OnClickListener {

    /**
     * 0 routes to the cancel handler, and 1 or any other value routes to the confirm handler.
     */
    public final int mode;
    public final LockDesktopConsentDialog dialog;

    public ConsentDialogClickListener(LockDesktopConsentDialog lockDesktopConsentDialog, int i) {
        this.mode = i;
        this.dialog = lockDesktopConsentDialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LockDesktopConsentDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                // The clicked view is passed on together with the dialog.
                LockDesktopConsentDialog.handleCancelClick(dialog, view);
                return;
            default:
                LockDesktopConsentDialog.handleConfirmClick(dialog, view);
                return;
        }
    }
}
