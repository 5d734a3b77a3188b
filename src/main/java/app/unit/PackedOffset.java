package app.unit;

/**
 * The companion of packed (x, y) offsets (see app.geometry.OffsetOps), as Kotlin value classes have one; it holds no state.
 */
public final class PackedOffset {
    public static final PackedOffset marker = new PackedOffset();

    private PackedOffset() {
    }
}
