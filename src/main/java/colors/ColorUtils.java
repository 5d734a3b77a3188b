package colors;

/**
 * Colour blending for drawn views; hands on to AndroidX {@link androidx.core.graphics.ColorUtils}.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** color moved by ratio (0-1) toward other, e.g. 0.12 toward black darkens by 12%. */
    public static int blend(int color, float ratio, int other) {
        return androidx.core.graphics.ColorUtils.blendARGB(color, other, ratio);
    }

    /** The color with its alpha replaced (0-255). */
    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
