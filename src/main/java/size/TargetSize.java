package size;

/**
 * The size an image is decoded for, in pixels. A side of 0 or less is undefined; ORIGINAL leaves
 * both undefined, which keeps the image at its own size.
 */
public final class TargetSize {
    public static final TargetSize ORIGINAL = new TargetSize(0, 0);

    public final int width;
    public final int height;

    public TargetSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TargetSize)) {
            return false;
        }
        TargetSize size = (TargetSize) other;
        return width == size.width && height == size.height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "TargetSize(width=" + width + ", height=" + height + ")";
    }
}
