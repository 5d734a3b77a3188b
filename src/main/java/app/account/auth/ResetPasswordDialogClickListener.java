package app.account.auth;

import android.view.View;

import com.ant.helper.launcher.module.ability.account.ResetPasswordDialog;

public final class ResetPasswordDialogClickListener implements View.OnClickListener {
    public final int index;
    public final ResetPasswordDialog dialog;

    public ResetPasswordDialogClickListener(ResetPasswordDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int switchId = index;
        ResetPasswordDialog resetDialog = dialog;
        switch (switchId) {
            case 0:
                ResetPasswordDialog.onCloseClick(resetDialog, view);
                break;
            case 1:
                ResetPasswordDialog.onSendCodeClick(resetDialog, view);
                break;
            case 2:
                ResetPasswordDialog.onSubmitClick(resetDialog, view);
                break;
            case 3:
                ResetPasswordDialog.onPasswordToggleClick(resetDialog, view);
                break;
            default:
                ResetPasswordDialog.onConfirmPasswordToggleClick(resetDialog, view);
                break;
        }
    }
}
