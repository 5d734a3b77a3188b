package colors;

/**
 * Colour arithmetic for the time card; hands on to AndroidX
 * {@link androidx.core.graphics.ColorUtils}.
 */
public final class ColorMath {
    private ColorMath() {
    }

    /** color weighted by weight (0-1) and other by 1 - weight. */
    public static int mix(int color, float weight, int other) {
        return androidx.core.graphics.ColorUtils.blendARGB(color, other, 1f - weight);
    }

    /** Relative luminance, 0 for black to 1 for white. */
    public static double luminance(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color);
    }
}
