package app.licence.agreement;

import kotlin.jvm.functions.Function0;

import com.ant.helper.launcher.module.ability.licence.AgreementDialog;
import com.ant.helper.launcher.module.ability.licence.AgreementType;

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

    /**
     * The dialog opened from the settings screen to read the agreement again: agreeing only
     * closes it. DEFAULT is the only type.
     */
    public static AgreementDialog create(AgreementType type) {
        return create(ReturnsConstantFunction.INSTANCE);
    }
}
