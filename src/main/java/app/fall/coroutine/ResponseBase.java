/*
 * Closeable response that supplies a reference and a body; CloseableResponse and ResponseWrapper
 * implement it.
 */
package app.fall.coroutine;

import java.io.Closeable;

public abstract class ResponseBase implements Closeable {
    public abstract com.bumptech.glide.c_2 getReference();
    public abstract V7.n_2 getBody();

}
