package units;

/**
 * Operations on a packed size (width in the high 32 bits, height in the low 32 bits, as Compose's
 * IntSize keeps it).
 */
public final class SizeOps {
    private SizeOps() {
    }

    /** Whether two packed sizes are equal; {@code equalsSize(size, 0L)} tests for a zero size. */
    public static boolean equalsSize(long size, long other) {
        return size == other;
    }
}
