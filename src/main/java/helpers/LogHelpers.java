package helpers;

import android.util.Log;

/** Logging helpers. */
public final class LogHelpers {
    private LogHelpers() {
    }

    /** Logs prefix followed by value at debug level under tag. */
    public static void logWithPrefix(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }
}
