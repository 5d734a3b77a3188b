package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import y2.a_2;

/**
 * Holds the permission request dialog's views: the close and how-to buttons, the keep-alive and
 * lock-screen tip rows, the four permission switches and the brand tip rows, inside a
 * NestedScrollView root.
 */
public final class ReqPermissionBinding implements a_2 {

    @NonNull
    public final NestedScrollView rootLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView howToOpenButton;

    @NonNull
    public final LinearLayout keepAliveLayout;

    @NonNull
    public final LinearLayout lockDocLayout;

    @NonNull
    public final SwitchCompat accessibilitySwitch;

    @NonNull
    public final SwitchCompat autoStartSwitch;

    @NonNull
    public final SwitchCompat batterySwitch;

    @NonNull
    public final SwitchCompat bgPopupSwitch;

    /** Tip row shown only on Huawei and Honor devices. */
    @NonNull
    public final LinearLayout huaweiAndHonorDevice;

    /** Tip row shown only on vivo devices. */
    @NonNull
    public final LinearLayout vivoDevice;

    /** Arguments come in view id order, as ReqPermissionBindingFactory looks them up. */
    public ReqPermissionBinding(
            @NonNull NestedScrollView rootLayout,
            @NonNull ImageView closeButton,
            @NonNull ImageView howToOpenButton,
            @NonNull LinearLayout keepAliveLayout,
            @NonNull LinearLayout lockDocLayout,
            @NonNull SwitchCompat accessibilitySwitch,
            @NonNull SwitchCompat autoStartSwitch,
            @NonNull SwitchCompat batterySwitch,
            @NonNull SwitchCompat bgPopupSwitch,
            @NonNull LinearLayout huaweiAndHonorDevice,
            @NonNull LinearLayout vivoDevice
    ) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.howToOpenButton = howToOpenButton;
        this.keepAliveLayout = keepAliveLayout;
        this.lockDocLayout = lockDocLayout;
        this.accessibilitySwitch = accessibilitySwitch;
        this.autoStartSwitch = autoStartSwitch;
        this.batterySwitch = batterySwitch;
        this.bgPopupSwitch = bgPopupSwitch;
        this.huaweiAndHonorDevice = huaweiAndHonorDevice;
        this.vivoDevice = vivoDevice;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootLayout;
    }
}
