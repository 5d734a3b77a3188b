package deviceinfo;

import android.Manifest;
import android.content.Context;

import app.asset.PermissionChecker;

/**
 * Companion of DeviceInfoPermissionDialog: access counts as granted when both switches the dialog
 * shows are on, i.e. usage access and a location permission are held.
 */
public final class PermissionCompanion {
    public static boolean isAccessGranted(Context context) {
        return PermissionChecker.hasUsageAccess(context)
                && PermissionChecker.hasPermissions(context, new String[] {
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }
}
