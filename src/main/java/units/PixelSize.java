package units;

/**
 * An int value handed to the list decoration builder: a size in pixels (spacing) or, for its
 * color field, an ARGB color.
 */
public final class PixelSize {
    public final int value;

    public PixelSize(int value) {
        this.value = value;
    }
}
