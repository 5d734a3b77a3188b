package z;

import android.util.Log;

/** CameraX's logger (androidx.camera.core.Logger) under another name. */
public final class CameraLog {

    private CameraLog() {
    }

    /** Logs a warning under the tag. */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
