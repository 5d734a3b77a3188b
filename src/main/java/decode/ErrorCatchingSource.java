package decode;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * A source that remembers the last read failure in {@link #exception} before passing it on.
 * BitmapFactory swallows stream errors and returns null, so the decoder checks this field after
 * each pass to report the real I/O error (Coil's ExceptionCatchingSource).
 */
public final class ErrorCatchingSource extends ForwardingSource {
    public Exception exception;

    public ErrorCatchingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        } catch (RuntimeException e) {
            exception = e;
            throw e;
        }
    }
}
