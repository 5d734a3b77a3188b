package callbacks;

/**
 * Result of a permission request: onGranted when the permission was given, onDenied with a
 * message describing what is missing otherwise.
 */
public interface PermissionCallback {

    /** The permission was granted. */
    void onGranted();

    /** The permission was not granted; message says why. */
    void onDenied(String message);
}
