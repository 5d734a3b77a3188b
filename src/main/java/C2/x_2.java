package C2;

import kotlin.math.MathKt;

/**
 * kotlin.math helpers under short names.
 */
public final class x_2 {

    private x_2() {
    }

    /** roundToInt(); throws for NaN. */
    public static int B(float value) {
        return MathKt.roundToInt(value);
    }
}
