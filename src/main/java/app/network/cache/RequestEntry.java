/*
 * Pairs an OkHttp Request with the CachedResponse stored for it; it holds no logic of its own.
 */
package app.network.cache;

import okhttp3.Request;

public final class RequestEntry {
    public final Request request;
    public final CachedResponse response;

    public RequestEntry(Request request, CachedResponse response) {
        this.request = request;
        this.response = response;
    }
}
