package util;

import android.util.Log;

/**
 * Debug logging, handed on to android.util.Log.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
