package deviceinfo;

import android.widget.CompoundButton;

import com.ant.helper.launcher.module.ability.deviceinfo.DeviceInfoPermissionDialog;

/**
 * Switches of the device info permission dialog: kind 0 the usage access switch, any other kind
 * the location switch.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final DeviceInfoPermissionDialog dialog;
    private final int kind;

    public CheckedChangeListener(DeviceInfoPermissionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 0) {
            DeviceInfoPermissionDialog.onUsageAccessToggled(dialog, button, isChecked);
        } else {
            DeviceInfoPermissionDialog.onLocationToggled(dialog, button, isChecked);
        }
    }
}
