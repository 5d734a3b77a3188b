package app.compat;

import android.os.Build;
import android.os.VibrationEffect;

import androidx.annotation.RequiresApi;

/**
 * Calls that exist from Android 8.0 (API 26) on, kept apart so older devices never load them.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class OreoCompat {
    private OreoCompat() {
    }

    /**
     * A one-second vibration at the default strength, as the pre-8.0 vibrate(1000) gives.
     */
    public static VibrationEffect vibrationEffect() {
        return VibrationEffect.createOneShot(1000L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
