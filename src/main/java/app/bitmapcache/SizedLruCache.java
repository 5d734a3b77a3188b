/*
 * LRU store built on T.k_2 for CacheKey to BitmapEntry pairs. Its overrides report each entry's
 * stored size and hand outgoing entries to the owning LruBitmapCache's sized cache.
 */
package app.bitmapcache;

public final class SizedLruCache extends T.k_2 {
    public final LruBitmapCache owner;

    public SizedLruCache(int i, LruBitmapCache lruBitmapCache) {
        super(i);
        this.owner = lruBitmapCache;
    }

    // Entries leaving this cache are passed on to the owner's sized cache.
    @Override
    public final void a(Object key, Object oldValue, Object newValue) {
        CacheKey cacheKey = (CacheKey) key;
        BitmapEntry bitmapEntry = (BitmapEntry) oldValue;
        // Reuses the size recorded at store time, so the bitmap is not measured again.
        owner.sizedCache.put(cacheKey, bitmapEntry.bitmap, bitmapEntry.extras, bitmapEntry.size);
    }

    @Override
    public final int e(Object key, Object value) {
        // Returns the same figure that LruBitmapCache.put compared against the maximum.
        BitmapEntry bitmapEntry = (BitmapEntry) value;
        return bitmapEntry.size;
    }
}
