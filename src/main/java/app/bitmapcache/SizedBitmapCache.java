/*
 * Contract for a bitmap store whose put receives a size computed by the caller alongside the
 * bitmap.
 */
package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.Map;

public interface SizedBitmapCache {
    CacheValue get(CacheKey cacheKey);

    void put(CacheKey cacheKey, Bitmap bitmap, Map map, int i);

    void trimMemory(int i);
}
