package app.customization;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Theme preview thumbnails of the customization screen, by preset id. One cache lives as long as
 * the preview data, density and configuration stay the same; it is cleared when replaced or when
 * the screen leaves. Sized by bitmap bytes, at most an eighth of the app's heap.
 */
public final class CacheHolder {
    /** Rendered preview bitmaps by preset id. */
    public final LruCache<String, Bitmap> bitmapCache =
            new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getAllocationByteCount();
                }
            };

    /** The same cache, under the name the dispose action uses. */
    public final LruCache<String, Bitmap> thumbnailCache = bitmapCache;

    /** Drops every cached thumbnail. */
    public final void clear() {
        bitmapCache.evictAll();
    }
}
