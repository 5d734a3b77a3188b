/*
 * A BitmapCache with no storage of its own. Lookups always miss and trim requests are ignored.
 * Each put goes to the SizedBitmapCache along with the size that ViewFinder.sizeOf computes.
 */
package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.Map;

import app.util.ViewFinder;

// Holds nothing itself; every bitmap is passed straight on to the sized cache.
public final class ForwardingBitmapCache implements BitmapCache {

    @Override
    public final void trimMemory(int i) {
    }

    public final SizedBitmapCache delegate;

    public ForwardingBitmapCache(SizedBitmapCache sizedBitmapCache) {
        this.delegate = sizedBitmapCache;
    }

    @Override
    public final CacheValue get(CacheKey cacheKey) {
        return null;
    }

    @Override
    public final void put(CacheKey cacheKey, Bitmap bitmap, Map map) {
        delegate.put(cacheKey, bitmap, map, ViewFinder.sizeOf(bitmap));
    }
}
