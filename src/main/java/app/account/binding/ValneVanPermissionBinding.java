package app.account.binding;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;

import y2.a_2;

/**
 * Holds the permission guide dialog's views: overlay, usage-access, accessibility and background-pop-up switches, the background pop-up row and hint, and the grant and cancel buttons in a NestedScrollView root. All fields are final.
 */
public final class ValneVanPermissionBinding implements a_2 {

    @NonNull
    public final NestedScrollView rootLayout;

    @NonNull
    public final SwitchCompat overlaySwitch;

    @NonNull
    public final SwitchCompat usageAccessSwitch;

    @NonNull
    public final SwitchCompat accessibilitySwitch;

    @NonNull
    public final SwitchCompat backendAlertSwitch;

    @NonNull
    public final View llAlertBackend;

    @NonNull
    public final View tvAlertBackendDesc;

    @NonNull
    public final View grantButton;

    @NonNull
    public final View cancelButton;

    public ValneVanPermissionBinding(
            @NonNull NestedScrollView rootLayout,
            @NonNull SwitchCompat overlaySwitch,
            @NonNull SwitchCompat usageAccessSwitch,
            @NonNull SwitchCompat accessibilitySwitch,
            @NonNull SwitchCompat backendAlertSwitch,
            @NonNull View llAlertBackend,
            @NonNull View tvAlertBackendDesc,
            @NonNull View grantButton,
            @NonNull View cancelButton
    ) {
        this.rootLayout = rootLayout;
        this.overlaySwitch = overlaySwitch;
        this.usageAccessSwitch = usageAccessSwitch;
        this.accessibilitySwitch = accessibilitySwitch;
        this.backendAlertSwitch = backendAlertSwitch;
        this.llAlertBackend = llAlertBackend;
        this.tvAlertBackendDesc = tvAlertBackendDesc;
        this.grantButton = grantButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootLayout;
    }
}
