package app.role;

import android.app.role.RoleManager;
import android.content.Intent;

/**
 * The default-dialer role (Android 10+): whether this app holds it, and the intent that asks the
 * user to grant it.
 */
public final class RoleHelper {
    private RoleHelper() {
    }

    public static boolean isDialerRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_DIALER);
    }

    public static Intent createDialerRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
    }
}
