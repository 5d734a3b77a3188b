/*
 * Routes a click to ValneVanConsentDialog's handlers: action 0 calls invokeCancelClick and every
 * other value calls invokeConfirmClick.
 */
package app.valnevan.ui;

import android.view.View;

import com.ant.helper.launcher.module.ability.valnevan.ValneVanConsentDialog;

public final class ConsentDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ValneVanConsentDialog dialog;

    public ConsentDialogClickListener(ValneVanConsentDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // An unexpected action such as 5 is therefore treated as confirm.
        switch (action) {
            case 0:
                ValneVanConsentDialog.invokeCancelClick(dialog, view);
                break;
            default:
                ValneVanConsentDialog.invokeConfirmClick(dialog, view);
                break;
        }
    }
}
