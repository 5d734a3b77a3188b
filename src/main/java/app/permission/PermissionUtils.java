package app.permission;

import android.Manifest;
import android.content.Context;

import app.asset.PermissionChecker;
import kotlin.jvm.functions.Function0;

/**
 * Permission checks used by the call-state listener and the settings screens; the work is done by
 * {@link PermissionChecker}.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** True when the app may read the phone state (needed to listen for call state changes). */
    public static boolean isGranted(Context context) {
        return PermissionChecker.hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasOverlayPermission(Context context) {
        return PermissionChecker.hasOverlayPermission(context);
    }

    public static void requestOverlayPermission(Context context) {
        PermissionChecker.requestOverlayPermission(context);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return PermissionChecker.hasPermissions(context, permissions);
    }

    /** See {@link PermissionChecker#requestPermissions(Context, String[], String, Function0, Function0)}. */
    public static void requestPermissions(Context context, String[] permissions, String tip,
            Function0<?> onGranted, Function0<?> onDenied) {
        PermissionChecker.requestPermissions(context, permissions, tip, onGranted, onDenied);
    }
}
