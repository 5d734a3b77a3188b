package app.account.auth;

import android.view.View;

import com.ant.helper.launcher.module.ability.account.RegisterDialog;

// Click listener for all clicks in RegisterDialog
public final class RegisterDialogClickListener implements View.OnClickListener {
    public final int index;
    public final RegisterDialog dialog;

    public RegisterDialogClickListener(RegisterDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int switchId = index;
        RegisterDialog registerDialog = dialog;
        // The index mapping is 0 close, 1 send code, 2 submit and 3 password toggle. Any other
        // value, negatives included, toggles the confirm-password field.
        switch (switchId) {
            case 0:
                registerDialog.dismiss();
                break;
            case 1:
                registerDialog.onSendCodeClick(view);
                break;
            case 2:
                registerDialog.onRegisterSubmitClick(view);
                break;
            case 3:
                registerDialog.onPasswordToggleClick(view);
                break;
            default:
                registerDialog.onConfirmPasswordToggleClick(view);
                break;
        }
    }
}
