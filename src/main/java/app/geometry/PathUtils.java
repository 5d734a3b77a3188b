package app.geometry;

/**
 * The crash reporter installed by the application at start-up (DeviceHelper.errorReporter). While
 * one is set, DeviceHelper and CrashHandler print the stack trace of every crash they catch; with
 * none set they stay silent. kind picks the reporter variant; 0 is the application's.
 */
public class PathUtils {
    public final int kind;

    public PathUtils(int kind) {
        this.kind = kind;
    }
}
