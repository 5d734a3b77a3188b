package decode;

import android.graphics.Paint;

/**
 * Shared paints for drawing decoded bitmaps.
 */
public final class Paints {
    /** Dithered and filtered, so a rotated or scaled bitmap is drawn smoothly. */
    public static final Paint BITMAP_PAINT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    private Paints() {
    }
}
