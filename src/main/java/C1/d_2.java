package C1;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers, handed on to androidx.core.graphics.ColorUtils.
 */
public final class d_2 {

    private d_2() {
    }

    /** Contrast ratio of the foreground over the (opaque) background. */
    public static double c(int foreground, int background) {
        return ColorUtils.calculateContrast(foreground, background);
    }

    /** Relative luminance, 0 for black to 1 for white. */
    public static double d(int color) {
        return ColorUtils.calculateLuminance(color);
    }

    /** The colour with its alpha replaced (0-255). */
    public static int i(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
