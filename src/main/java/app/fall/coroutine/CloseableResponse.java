/*
 * Response whose body is opened from responseSource and metadata on the first getBody, then cached
 * until close. close marks the response closed and passes the cached body and the optional
 * closeable to e3.f_2.a. Both methods are synchronized, so a close cannot interleave with opening
 * the body. getReference always returns null.
 */
package app.fall.coroutine;

import V7.D_2;
import V7.G_2;
import V7.s_2;

import java.io.Closeable;

public final class CloseableResponse extends ResponseBase {

    public G_2 cachedBody;
    public boolean closed;
    public final D_2 metadata;
    public final s_2 responseSource;
    public final String key;
    public final Closeable closeable;

    public CloseableResponse(D_2 metadata, s_2 responseSource, String key, Closeable closeable) {
        this.metadata = metadata;
        this.responseSource = responseSource;
        this.key = key;
        this.closeable = closeable;
    }

    @Override
    public final com.bumptech.glide.c_2 getReference() {
        return null;
    }
    @Override
    public final synchronized void close() {
        this.closed = true;
        G_2 body = this.cachedBody;
        if (body != null) {
            e3.f_2.a(body);
        }
        Closeable closeable2 = this.closeable;
        if (closeable2 != null) {
            e3.f_2.a(closeable2);
        }
    }
    @Override
    public final synchronized V7.n_2 getBody() {
        // After close, getBody throws instead of opening the body again.
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        G_2 body = this.cachedBody;
        if (body != null) {
            return body;
        }
        return this.cachedBody = L2.f_2.q(this.responseSource.l(this.metadata));
    }
}
