package drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Drawable helpers for bitmap thumbnails. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * The drawable drawn to a width x height bitmap, scaled to cover it (centre crop); null when
     * the size is not positive or the drawing fails.
     */
    public static Bitmap toCoverBitmap(Drawable drawable, int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            int sourceWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
            int sourceHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
            float scale = Math.max(width / (float) sourceWidth, height / (float) sourceHeight);
            int drawWidth = Math.round(sourceWidth * scale);
            int drawHeight = Math.round(sourceHeight * scale);
            int left = (width - drawWidth) / 2;
            int top = (height - drawHeight) / 2;
            drawable.setBounds(left, top, left + drawWidth, top + drawHeight);
            drawable.draw(canvas);
            return bitmap;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
