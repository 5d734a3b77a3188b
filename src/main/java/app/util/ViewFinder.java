package app.util;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Finds a child view by id under a root view (hands on to {@link views.ViewFinder}), and gives a
 * bitmap's size in bytes for the bitmap memory caches.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first descendant of root with this id, or null. */
    public static View findChildViewById(int id, View root) {
        return views.ViewFinder.findView(id, root);
    }

    /** The bytes the bitmap's pixels take; a recycled bitmap has no size and throws. */
    public static int sizeOf(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled bitmap: " + bitmap
                    + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig());
        }
        return bitmap.getAllocationByteCount();
    }
}
