package v;

import android.os.Build;

/**
 * Device checks of CameraX's ExcludedSupportedSizesQuirk for the two Samsung models whose
 * cameras report output sizes they cannot deliver.
 */
public final class l_2 {
    private l_2() {
    }

    /** Samsung Galaxy J7 (device j7xelte). */
    public static boolean a() {
        return "SAMSUNG".equalsIgnoreCase(Build.BRAND) && "J7XELTE".equalsIgnoreCase(Build.DEVICE);
    }

    /** Samsung Galaxy J7 Prime (device on7xelte). */
    public static boolean b() {
        return "SAMSUNG".equalsIgnoreCase(Build.BRAND) && "ON7XELTE".equalsIgnoreCase(Build.DEVICE);
    }
}
