package helpers;

import android.content.SharedPreferences;

/** Writes one boolean preference. */
public final class BooleanHashHelper {
    private BooleanHashHelper() {
    }

    /** Stores value under key and applies the edit asynchronously. */
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
