package imaging;

import android.graphics.Bitmap;
import android.view.View;

import androidx.core.view.ViewKt;

/**
 * View snapshots; hands on to androidx.core's View.drawToBitmap.
 */
public final class ViewBitmaps {

    private ViewBitmaps() {
    }

    /** The view drawn into a new ARGB_8888 bitmap; throws IllegalStateException if not laid out. */
    public static Bitmap toBitmap(View view) {
        return ViewKt.drawToBitmap(view, Bitmap.Config.ARGB_8888);
    }
}
