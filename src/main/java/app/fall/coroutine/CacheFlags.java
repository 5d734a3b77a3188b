/*
 * Immutable pair of a validity flag and a sample size; EMPTY is a shared instance holding false
 * and 0.
 */
package app.fall.coroutine;

public final class CacheFlags {

    public static final CacheFlags EMPTY;
    public final boolean isValid;
    public final int sampleSize;
    static {
        CacheFlags cacheFlags = new CacheFlags(false, 0);
        EMPTY = cacheFlags;
    }
    public CacheFlags(boolean isValid, int sampleSize) {
        super();
        this.isValid = isValid;
        this.sampleSize = sampleSize;
    }
}
