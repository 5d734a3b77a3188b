package decode;

import java.io.IOException;
import java.io.InputStream;

/**
 * Passes reads on to the wrapped stream but reports a large available() count, because
 * ExifInterface stops reading early when available() is small, which a peek stream over a
 * partly filled buffer often is (Coil's ExifInterfaceInputStream).
 */
public final class ExifInputStream extends InputStream {
    private final InputStream delegate;
    private int available = 1073741824;

    public ExifInputStream(InputStream delegate) {
        this.delegate = delegate;
    }

    @Override
    public int read() throws IOException {
        return interceptBytesRead(delegate.read());
    }

    @Override
    public int read(byte[] b) throws IOException {
        return interceptBytesRead(delegate.read(b));
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return interceptBytesRead(delegate.read(b, off, len));
    }

    @Override
    public long skip(long n) throws IOException {
        return delegate.skip(n);
    }

    @Override
    public int available() {
        return available;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    // at the end of the data, available() drops to 0 so ExifInterface stops asking for more
    private int interceptBytesRead(int bytesRead) {
        if (bytesRead == -1) {
            available = 0;
        }
        return bytesRead;
    }
}
