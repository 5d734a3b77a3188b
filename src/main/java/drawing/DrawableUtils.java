package drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;

/** Drawable helpers for popup input fields. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * An underline for an input field: a bitmap width pixels wide and 20 high, whose top 4 rows
     * are color and the rest transparent, drawn at the bottom of the view.
     */
    public static BitmapDrawable createLineDrawable(Context context, int width, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        new Canvas(bitmap).drawRect(0, 0, width, 4, paint);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setGravity(Gravity.BOTTOM);
        return drawable;
    }
}
