package colors;

/**
 * Color arithmetic for the desktop's tinted surfaces.
 */
public final class ColorHelper {
    private ColorHelper() {
    }

    /**
     * The color with its alpha replaced (0-255, e.g. the dock's stored "bottom_bar_alpha" of 80);
     * handed on to C1.d_2.i, which the dock's edit items use for the same color.
     */
    public static int withAlpha(int color, int alpha) {
        return C1.d_2.i(color, alpha);
    }
}
