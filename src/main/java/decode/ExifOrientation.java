package decode;

/**
 * How an image must be turned to be shown upright, read from its EXIF orientation tag: mirrored
 * horizontally or not, then rotated clockwise by 0, 90, 180 or 270 degrees.
 */
public final class ExifOrientation {
    /** No mirroring and no rotation. */
    public static final ExifOrientation NONE = new ExifOrientation(false, 0);

    public final boolean isFlipped;
    public final int rotationDegrees;

    public ExifOrientation(boolean isFlipped, int rotationDegrees) {
        this.isFlipped = isFlipped;
        this.rotationDegrees = rotationDegrees;
    }
}
