package sizing;

import size.ScaleMode;

/**
 * Turns one side of a TargetSize into pixels for the decoder.
 */
public final class Dimensions {
    private Dimensions() {
    }

    /**
     * A defined side (above 0) is returned as is. An undefined side gives Integer.MIN_VALUE for
     * FILL and Integer.MAX_VALUE for FIT, so that side never limits the sampling.
     */
    public static int toPixels(int dimension, ScaleMode scale) {
        if (dimension > 0) {
            return dimension;
        }
        return scale == ScaleMode.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
