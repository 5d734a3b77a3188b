/*
 * Forwards a switch toggle to ValneVanPermissionDialog, passing the switch and its new checked
 * state, and picks the handler by action: 0 for usage access, 1 for overlay, 2 for accessibility,
 * and any other value for the backend-alert handler.
 */
package app.valnevan.ui;

import android.widget.CompoundButton;

import com.ant.helper.launcher.module.ability.valnevan.ValneVanPermissionDialog;

public final class PermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final ValneVanPermissionDialog dialog;

    public PermissionSwitchListener(ValneVanPermissionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (action) {
            case 0:
                ValneVanPermissionDialog.invokeUsageAccessChanged(dialog, buttonView, isChecked);
                break;
            case 1:
                ValneVanPermissionDialog.invokeOverlayChanged(dialog, buttonView, isChecked);
                break;
            case 2:
                ValneVanPermissionDialog.invokeAccessibilityChanged(dialog, buttonView, isChecked);
                break;
            // Values outside 0 to 2, such as 7, land here rather than being ignored, so a new
            // switch needs its own case above this default.
            default:
                ValneVanPermissionDialog.invokeBackendAlertChanged(dialog, buttonView, isChecked);
                break;
        }
    }
}
