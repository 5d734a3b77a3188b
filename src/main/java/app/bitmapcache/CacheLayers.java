/*
 * Bundles a BitmapCache and a SizedBitmapCache into one immutable holder.
 */
package app.bitmapcache;

public final class CacheLayers {
    public final BitmapCache bitmapCache;
    public final SizedBitmapCache sizedCache;

    public CacheLayers(BitmapCache bitmapCache, SizedBitmapCache sizedBitmapCache) {
        this.bitmapCache = bitmapCache;
        this.sizedCache = sizedBitmapCache;
    }
}
