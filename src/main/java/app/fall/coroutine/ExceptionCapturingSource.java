/*
 * read forwards to the base class. When that throws an Exception, read stores it in lastException
 * and rethrows it unchanged. A successful read leaves the stored value as it was.
 */
package app.fall.coroutine;

import V7.M_2;
import V7.u_2;

/** Forwarding source that remembers the last exception thrown while reading. */
public final class ExceptionCapturingSource extends u_2 {

    public Exception lastException;
    public ExceptionCapturingSource(M_2 delegate) {
        super(delegate);
    }
    /**
     * Throws any Throwable through an unchecked generic cast, so checked exceptions pass out of
     * read without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }
    @Override
    public final long read(V7.l_2 sink, long byteCount) {
        try {
            try {
                return super.read(sink, byteCount);
            } catch (Exception ex0) {
                this.lastException = ex0;
                throw ex0;
            }
        } catch (Throwable ex1) {
            throw ExceptionCapturingSource.rethrow(ex1);
        }
    }

}
