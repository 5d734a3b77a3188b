package app.licence.agreement;

import functions.Function0;

import com.ant.helper.launcher.module.ability.licence.AgreementDialog;

public final class AgreementDialogFactory {
    /**
     * onAgree becomes the dialog's callBack; all other settings are fixed here.
     */
    public static AgreementDialog create(Function0 onAgree) {
        AgreementDialog dialog = new AgreementDialog();
        dialog.setMargin(20);
        dialog.setUseWrapContent(true, true);
        dialog.setDialogTransparent(true);
        dialog.setOutCancel(false);
        dialog.callBack = onAgree;
        return dialog;
    }
}
