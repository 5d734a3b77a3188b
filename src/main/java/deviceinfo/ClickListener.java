package deviceinfo;

import android.view.View;

import com.ant.helper.launcher.module.ability.deviceinfo.DeviceInfoPermissionDialog;

/**
 * Click handler of the device-info permission dialog: action 0 (the permission row) opens the
 * next missing grant's settings screen, any other action (the close button) dismisses the dialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final DeviceInfoPermissionDialog dialog;
    public final int action;

    public ClickListener(DeviceInfoPermissionDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (this.action == 0) {
            DeviceInfoPermissionDialog.onPermissionRowClick(this.dialog, view);
        } else {
            DeviceInfoPermissionDialog.dismissOnClick(this.dialog, view);
        }
    }
}
