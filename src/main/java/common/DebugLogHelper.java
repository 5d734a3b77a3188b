package common;

import android.util.Log;

/** Debug logging of the in-call service: writes to logcat. */
public final class DebugLogHelper {

    private DebugLogHelper() {
    }

    /** Logs msg at info level under tag. */
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
