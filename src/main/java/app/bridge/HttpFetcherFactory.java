/*
 * Creates an HttpDataFetcher for http and https Uris. It hands the fetcher the Uri as a string,
 * plus the two lazy caches and the fromCache flag unchanged.
 */
package app.bridge;

import app.anim.EnterAnimBinding;

import android.net.Uri;

import app.lazy.LazyValue;
import app.lazy.LazyValueImpl;

import app.checks.Checks;

import app.adapters.SelectAdapter;

public final class HttpFetcherFactory implements DataFetcherFactory {
    public final LazyValue primaryCache;
    public final LazyValue secondaryCache;
    public final boolean fromCache;

    public HttpFetcherFactory(LazyValueImpl primaryCache, LazyValueImpl secondaryCache, boolean fromCache) {
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        this.fromCache = fromCache;
    }

    @Override
    public final DataFetcher create(Object data, EnterAnimBinding binding, SelectAdapter adapter) {
        Uri uri = (Uri)data;
        // data must be a Uri, or the cast throws. Any other scheme, such as ftp, yields null
        // instead of a fetcher.
        return (!Checks.isEqual(uri.getScheme(), "http") && !Checks.isEqual(uri.getScheme(), "https")) ? null : new HttpDataFetcher(uri.toString(), binding, this.primaryCache, this.secondaryCache, this.fromCache);
    }
}
