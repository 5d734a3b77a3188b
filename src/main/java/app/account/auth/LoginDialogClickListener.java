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
                LoginDialog.onCloseClick(loginDialog, view);
                break;
            case 1:
                LoginDialog.onEmailTabClick(loginDialog, view);
                break;
            case 2:
                LoginDialog.onWechatTabClick(loginDialog, view);
                break;
            case 3:
                LoginDialog.onRegisterClick(loginDialog, view);
                break;
            case 4:
                LoginDialog.onLoginClick(loginDialog, view);
                break;
            case 5:
                LoginDialog.onWechatLoginClick(loginDialog, view);
                break;
            case 6:
                LoginDialog.onPasswordToggleClick(loginDialog, view);
                break;
            // Every other index, negatives included, goes to the forgot handler.
            default:
                LoginDialog.onForgotClick(loginDialog, view);
                break;
        }
    }
}
