package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import y2.a_2;

/**
 * Holds the device-info permission dialog's views: the usage-access and location switches, the
 * permission row and the close button in a NestedScrollView root. All fields are final.
 */
public final class DeviceInfoPermissionBinding implements a_2 {

    @NonNull
    public final NestedScrollView rootLayout;

    @NonNull
    public final SwitchCompat usageAccessSwitch;

    @NonNull
    public final SwitchCompat locationSwitch;

    @NonNull
    public final View permissionRow;

    @NonNull
    public final ImageView closeButton;

    public DeviceInfoPermissionBinding(
            @NonNull NestedScrollView rootLayout,
            @NonNull SwitchCompat usageAccessSwitch,
            @NonNull SwitchCompat locationSwitch,
            @NonNull View permissionRow,
            @NonNull ImageView closeButton
    ) {
        this.rootLayout = rootLayout;
        this.usageAccessSwitch = usageAccessSwitch;
        this.locationSwitch = locationSwitch;
        this.permissionRow = permissionRow;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootLayout;
    }
}
