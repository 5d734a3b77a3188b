package v;

import java.util.Arrays;
import java.util.List;

/**
 * Model prefixes (Build.MODEL, upper case) of CameraX's FlashTooSlowQuirk, whose own list is
 * private; used by app.util2.ComposeCameraUtils.getCameraQuirks.
 */
public final class q_2 {
    public static final List<String> a = Arrays.asList("PIXEL 3A", "PIXEL 3A XL", "PIXEL 4", "PIXEL 5", "SM-A320",
            "MOTO G(20)", "ITEL L6006", "RMX3231");

    private q_2() {
    }
}
