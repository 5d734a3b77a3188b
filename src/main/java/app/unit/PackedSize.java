package app.unit;

/**
 * The companion of packed (width, height) sizes (see app.geometry.SizeOps), as Kotlin value classes have one; it holds no state.
 */
public final class PackedSize {
    public static final PackedSize marker = new PackedSize();

    private PackedSize() {
    }
}
