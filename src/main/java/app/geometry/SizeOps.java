package app.geometry;

/**
 * Operations on a 2D size packed into a long (as Compose's Size): the float bits of the width in
 * the upper 32 bits and of the height in the lower 32 bits.
 */
public final class SizeOps {
    private SizeOps() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }
}
