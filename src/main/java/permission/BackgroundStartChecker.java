package permission;

import android.content.Context;

import app.asset.PermissionChecker;

/**
 * Tells whether the app may open its screens from the background ("后台弹出界面").
 */
public final class BackgroundStartChecker {
    private BackgroundStartChecker() {
    }

    /** True when the background pop-up grant is on. */
    public static boolean isAllowed(Context context) {
        return PermissionChecker.isBackgroundPopupEnabled(context);
    }
}
