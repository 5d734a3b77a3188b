package util;

/**
 * The application's crash reporter, the same thing as {@link app.geometry.PathUtils} (the type of
 * DeviceHelper.errorReporter) under the name App imports it by.
 */
public final class PathUtils extends app.geometry.PathUtils {
    public PathUtils(int kind) {
        super(kind);
    }
}
