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
                resetDialog.dismiss();
                break;
            case 1:
                resetDialog.onSendCodeClick();
                break;
            case 2:
                resetDialog.onSubmitClick();
                break;
            case 3:
                resetDialog.onPasswordToggleClick();
                break;
            default:
                resetDialog.onConfirmPasswordToggleClick();
                break;
        }
    }
}
