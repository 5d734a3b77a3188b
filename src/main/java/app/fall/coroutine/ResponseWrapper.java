/*
 * Response over a body and a reference supplied up front. getReference returns the reference, and
 * getBody returns the body until close. close marks the response closed and passes a non-null body
 * to e3.f_2.a.
 */
package app.fall.coroutine;

import V7.s_2;
import V7.z_2;

public final class ResponseWrapper extends ResponseBase {

    public boolean closed;
    public final com.bumptech.glide.c_2 reference;
    public final V7.n_2 body;
    public ResponseWrapper(V7.n_2 body, com.bumptech.glide.c_2 reference) {
        super();
        this.reference = reference;
        this.body = body;
    }

    @Override
    public final com.bumptech.glide.c_2 getReference() {
        return this.reference;
    }
    @Override
    public final synchronized V7.n_2 getBody() {
        // Once closed, getBody throws IllegalStateException even though the body object is still
        // held.
        if (closed) {
            throw new IllegalStateException("closed".toString());
        }
        V7.n_2 source = body;
        if (source == null) {
            z_2 fileSystem = s_2.a;
            u2.b_2.g(null);
            fileSystem.l(null);
            throw null;
        }
        return source;
    }
    @Override
    public final synchronized void close() {
        this.closed = true;
        V7.n_2 source = this.body;
        if (source != null) {
            e3.f_2.a(source);
        }
    }
}
