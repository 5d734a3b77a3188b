package stream;

import java.io.FilterInputStream;

import okio.BufferedSource;

/**
 * An InputStream reading a buffered byte source (okio's BufferedSource.inputStream()). Closing it
 * closes the source.
 */
public final class SourceInputStream extends FilterInputStream {
    public SourceInputStream(BufferedSource source) {
        super(source.inputStream());
    }
}
