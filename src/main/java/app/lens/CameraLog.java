package app.lens;

import androidx.camera.core.Logger;

/**
 * Camera logging, handed on to CameraX's Logger.
 */
public final class CameraLog {
    private CameraLog() {
    }

    public static void debug(String tag, String message) {
        Logger.d(tag, message);
    }

    public static void info(String tag, String message) {
        Logger.i(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Logger.w(tag, message, throwable);
    }

    public static void error(String tag, String message) {
        Logger.e(tag, message);
    }
}
