package stream;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;

/**
 * A buffered source of bytes (okio's BufferedSource). peek() reads ahead without consuming, so
 * the same bytes can be read again from this source afterwards.
 */
public final class BufferedByteSource implements Closeable {
    private final BufferedSource source;

    public BufferedByteSource(BufferedSource source) {
        this.source = source;
    }

    /** A source reading ahead of this one; what it reads stays unread here. */
    public BufferedByteSource peek() {
        return new BufferedByteSource(source.peek());
    }

    public SourceInputStream inputStream() {
        return new SourceInputStream(source);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
