package log;

import android.util.Log;

/** Debug logging through android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
