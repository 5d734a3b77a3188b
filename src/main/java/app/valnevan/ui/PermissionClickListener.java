/*
 * Routes a click to ValneVanPermissionDialog: action 0 calls invokeGrantClick and every other
 * value calls invokeCancelClick, the reverse of ConsentDialogClickListener, where 0 means cancel.
 */
package app.valnevan.ui;

import android.view.View;

import com.ant.helper.launcher.module.ability.valnevan.ValneVanPermissionDialog;

public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final ValneVanPermissionDialog dialog;

    public PermissionClickListener(ValneVanPermissionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ValneVanPermissionDialog.invokeGrantClick(dialog, view);
                break;
            default:
                ValneVanPermissionDialog.invokeCancelClick(dialog, view);
                break;
        }
    }
}
