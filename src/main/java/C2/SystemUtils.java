package C2;

import kotlin.math.MathKt;

/**
 * Numeric helpers.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /** Rounds to the nearest int (kotlin.math roundToInt); throws for NaN. */
    public static int roundFloat(float value) {
        return MathKt.roundToInt(value);
    }
}
