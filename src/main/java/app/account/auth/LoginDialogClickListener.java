package app.account.auth;

import android.view.View;

import com.ant.helper.launcher.module.ability.account.LoginDialog;

/**
 * One listener class serves several views, and index picks the handler: 0 close, 1 email tab, 2
 * WeChat tab, 3 register, 4 login, 5 WeChat login, 6 password toggle.
 */
public final class LoginDialogClickListener implements View.OnClickListener {
    public final int index;
    public final LoginDialog dialog;

    public LoginDialogClickListener(LoginDialog loginDialog, int i) {
        this.index = i;
        this.dialog = loginDialog;
    }

    @Override
    public final void onClick(View view) {
        int switchId = index;
        LoginDialog loginDialog = dialog;
        switch (switchId) {
            case 0:
                loginDialog.dismiss();
                break;
            case 1:
                loginDialog.onEmailTabClick(view);
                break;
            case 2:
                loginDialog.onWechatTabClick(view);
                break;
            case 3:
                loginDialog.onRegisterClick(view);
                break;
            case 4:
                loginDialog.onLoginClick(view);
                break;
            case 5:
                loginDialog.onWechatLoginClick(view);
                break;
            case 6:
                loginDialog.onPasswordToggleClick(view);
                break;
            // Every other index, negatives included, goes to the forgot handler.
            default:
                loginDialog.onForgotClick(view);
                break;
        }
    }
}
