/*
 * Two-level bitmap cache. Bitmaps that fit go into a size-bounded SizedLruCache; oversized ones,
 * and entries handed to SizedLruCache's a callback, go to the SizedBitmapCache. Lookups read only
 * the LRU level.
 */
package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.ViewFinder;

public final class LruBitmapCache implements BitmapCache {
    public final SizedBitmapCache sizedCache;
    public final SizedLruCache lruCache;

    public LruBitmapCache(int i, SizedBitmapCache sizedBitmapCache) {
        this.sizedCache = sizedBitmapCache;
        // Passing this lets SizedLruCache's callback reach sizedCache.
        this.lruCache = new SizedLruCache(i, this);
    }

    // Trims the strong cache according to the memory trim level.
    @Override
    public final void trimMemory(int i) {
        // Levels 40 and up call f(-1). Levels 10 to 19 call f with half the current d: for
        // example, d of 8000 gives f(4000). Levels below 10 and from 20 to 39 change nothing.
        if (i >= 40) {
            this.lruCache.f(-1);
        } else if (10 <= i && i < 20) {
            T.k_2 cache = this.lruCache;
            int size;
            // Reads d under the cache's own lock so that the halving uses a consistent value.
            synchronized (cache.c) {
                size = cache.d;
            }
            cache.f(size / 2);
        }
    }

    @Override
    public final CacheValue get(CacheKey cacheKey) {
        // A miss here returns null without consulting sizedCache.
        BitmapEntry bitmapEntry = (BitmapEntry) this.lruCache.b(cacheKey);
        if (bitmapEntry != null) {
            return new CacheValue(bitmapEntry.bitmap, bitmapEntry.extras);
        }
        return null;
    }

    @Override
    public final void put(CacheKey cacheKey, Bitmap bitmap, Map map) {
        int sizeOf = ViewFinder.sizeOf(bitmap);
        T.k_2 cache = this.lruCache;
        int maxSize;
        synchronized (cache.c) {
            // The maximum a is read under the cache's lock before the comparison; a bitmap exactly
            // equal to it still fits.
            maxSize = cache.a;
        }
        if (sizeOf <= maxSize) {
            this.lruCache.c(cacheKey, new BitmapEntry(bitmap, map, sizeOf));
            return;
        }
        // Too large for this cache: drop any older entry for the key and store in the sized cache.
        SizedLruCache sizedLruCache = this.lruCache;
        Object removed;
        synchronized (sizedLruCache.c) {
            S.b_2 entries = sizedLruCache.b;
            // The old entry for this key is removed because get reads only this cache; otherwise a
            // stale bitmap would keep being returned after the new one goes to sizedCache.
            removed = ((LinkedHashMap) entries.w).remove(cacheKey);
            if (removed != null) {
                // d is reduced by whatever d(cacheKey, removed) reports for the removed entry,
                // inside the same lock as the removal.
                sizedLruCache.d -= sizedLruCache.d(cacheKey, removed);
            }
        }
        if (removed != null) {
            // Called outside the lock with a null new value; SizedLruCache's override then moves
            // the old entry into sizedCache.
            sizedLruCache.a(cacheKey, removed, null);
        }
        this.sizedCache.put(cacheKey, bitmap, map, sizeOf);
    }
}
