package support;

/**
 * Callback for the overlay-permission request made by app.permission.PermissionFragment; it is
 * read back as a {@link callbacks.PermissionCallback} (onGranted / onDenied(message)).
 */
public interface PermissionHelper extends callbacks.PermissionCallback {
}
