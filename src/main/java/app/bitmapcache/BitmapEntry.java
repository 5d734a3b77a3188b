/*
 * Immutable record kept in the strong LRU cache: a bitmap, its extras map, and the size computed
 * when it was stored.
 */
package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapEntry {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public BitmapEntry(Bitmap bitmap, Map map, int i) {
        this.bitmap = bitmap;
        this.extras = map;
        this.size = i;
    }
}
