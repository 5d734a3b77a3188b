/*
 * Initializer for the cacheControl delegate of CachedResponse: on first access it parses a
 * CacheControl from that response's headers, and the lazy keeps the result.
 */
package app.network.cache;

import kotlin.jvm.functions.Function0;

import lambda.Lambda;

import okhttp3.CacheControl;

public final class LazyCacheControl extends Lambda implements Function0 {
    public final CachedResponse cachedResponse;

    public LazyCacheControl(CachedResponse cachedResponse) {
        super(0);
        this.cachedResponse = cachedResponse;
    }

    @Override
    public final Object invoke() {
        return CacheControl.Companion.parse(this.cachedResponse.headers);
    }
}
