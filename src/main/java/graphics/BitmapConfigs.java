package graphics;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * Checks on Bitmap.Config values.
 */
public final class BitmapConfigs {
    private BitmapConfigs() {
    }

    /** True for HARDWARE, which exists from API 26; hardware bitmaps cannot be drawn into. */
    public static boolean isHardware(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
