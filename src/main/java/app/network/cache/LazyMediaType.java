/*
 * Initializer for the contentType delegate of CachedResponse: on first access it parses the
 * Content-Type header into a MediaType, or yields null when the header is absent.
 */
package app.network.cache;

import kotlin.jvm.functions.Function0;

import lambda.Lambda;

import okhttp3.MediaType;

public final class LazyMediaType extends Lambda implements Function0 {
    public final CachedResponse cachedResponse;

    public LazyMediaType(CachedResponse cachedResponse) {
        super(0);
        this.cachedResponse = cachedResponse;
    }

    @Override
    public final Object invoke() {
        String contentType = this.cachedResponse.headers.get("Content-Type");
        return contentType != null ? MediaType.Companion.parse(contentType) : null;
    }
}
