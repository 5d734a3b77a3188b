package app.helper;

/**
 * String concatenation as Kotlin string templates build it (a null part reads "null"), and the
 * sample arithmetic of a lookup-table interpolator.
 */
public final class BooleanHashHelper {

    private BooleanHashHelper() {
    }

    /** Returns text followed by suffix. */
    public static String concat(String text, String suffix) {
        return text + suffix;
    }

    /** How far input lies past sample position, in steps: (input - position * step) / stepSize. */
    public static float segmentFraction(int position, float step, float input, float stepSize) {
        return (input - position * step) / stepSize;
    }

    /** Linear blend from start towards end by fraction: base + fraction * (end - start). */
    public static float interpolate(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }
}
