package app.account.auth;

import com.ant.helper.launcher.module.ability.account.LoginDialog;

public final class LoginDialogFactory {

    public static LoginDialog createLoginDialog(B7.a_2 onWechatLogin,
                                                B7.a_2 onSuccess,
                                                B7.a_2 onClose) {
        // The dialog is returned configured but not shown; the caller decides when to display it.
        LoginDialog dialog = new LoginDialog(onWechatLogin, onSuccess, onClose);
        dialog.setMargin(20);
        dialog.setUseWrapContent(true, true);
        dialog.setDialogTransparent(true);
        dialog.setOutCancel(false);
        return dialog;
    }
}
