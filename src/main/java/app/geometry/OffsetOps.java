package app.geometry;

/**
 * Operations on a 2D offset packed into a long (as Compose's Offset): the float bits of x in the
 * upper 32 bits and of y in the lower 32 bits.
 */
public final class OffsetOps {
    /** The zero offset (0, 0). */
    public static final long defaultOffset = pack(0f, 0f);

    private OffsetOps() {
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    /** The component-wise sum of two offsets. */
    public static long plus(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
