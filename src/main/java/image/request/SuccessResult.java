/*
 * Immutable record of a finished image load: the drawable, the request it answers, where the data
 * came from, its memory and disk cache keys, and two flags, with value-based equality and hashing.
 */
package image.request;

import android.graphics.drawable.Drawable;

/**
 * The successful result of an image request.
 */
public final class SuccessResult extends ImageResult {

    public final Drawable drawable;
    public final ImageRequest request;
    public final S2.f_2 dataSource;
    public final Y2.c_2 memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(final Drawable drawable, final ImageRequest request, final S2.f_2 dataSource,
                         final Y2.c_2 memoryCacheKey, final String diskCacheKey, final boolean isSampled,
                         final boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public ImageRequest getRequest() {
        return request;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // dataSource compares by identity with ==, while the drawable, request and cache keys go
        // through u2.b_2.a.
        if (!(other instanceof SuccessResult that)) return false;
        return u2.b_2.a(drawable, that.drawable) &&
               u2.b_2.a(request, that.request) &&
               dataSource == that.dataSource &&
               u2.b_2.a(memoryCacheKey, that.memoryCacheKey) &&
               u2.b_2.a(diskCacheKey, that.diskCacheKey) &&
               isSampled == that.isSampled &&
               isPlaceholderCached == that.isPlaceholderCached;
    }

    @Override
    public int hashCode() {
        // drawable, request and dataSource must be non-null because their hashCode is called
        // directly; a null memory or disk cache key contributes 0.
        int result = drawable.hashCode();
        result = (result * 31) + request.hashCode();
        result = (result * 31) + dataSource.hashCode();
        result = (result * 31) + (memoryCacheKey != null ? memoryCacheKey.hashCode() : 0);
        result = (result * 31) + (diskCacheKey != null ? diskCacheKey.hashCode() : 0);
        // Up to diskCacheKey each step multiplies by 31 and adds the next hash;
        // isPlaceholderCached is added without a further multiply.
        result = C.e_2.m(isSampled, result * 31, 31);
        return Boolean.hashCode(isPlaceholderCached) + result;
    }
}
