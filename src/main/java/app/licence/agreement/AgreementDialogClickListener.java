/*
 * Routes a click on the agreement dialog's controls to one of four static AgreementDialog
 * handlers. The handler is chosen by the index fixed at construction, so one listener class can
 * serve every button.
 */
package app.licence.agreement;

import android.view.View;

import com.ant.helper.launcher.module.ability.licence.AgreementDialog;

public final class AgreementDialogClickListener
        implements View.OnClickListener {
    public final int index;

    public final AgreementDialog dialog;

    public AgreementDialogClickListener(AgreementDialog sheet, int idx) {
        index = idx;
        dialog = sheet;
    }

    @Override
    public final void onClick(View view) {
        int idx = AgreementDialogClickListener.this.index;
        AgreementDialog sheet = AgreementDialogClickListener.this.dialog;
        // Index 0 opens the user tab, 1 the privacy tab and 2 agrees; any other value, negative
        // ones included, cancels.
        switch (idx) {
            case 0:
                AgreementDialog.onUserTabClick(sheet, view);
                break;
            case 1:
                AgreementDialog.onPrivacyTabClick(sheet, view);
                break;
            case 2:
                AgreementDialog.onAgreeClick(sheet, view);
                break;
            default:
                AgreementDialog.onCancelClick(sheet, view);
        }
    }
}
