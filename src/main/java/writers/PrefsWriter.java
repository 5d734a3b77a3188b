package writers;

import android.content.SharedPreferences;

/** Writes one string preference. */
public final class PrefsWriter {
    private PrefsWriter() {
    }

    /** Stores value under key and applies the edit asynchronously. */
    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
