/*
 * InputStream over one of two sources, fixed by the constructor. Mode 0 forwards to a wrapped
 * InputStream, and mode 1 reads a ByteBuffer directly, advancing its position. markPosition means
 * something different in each mode, so every method switches on mode before reading it or casting
 * source. Only mode 1 supports mark and reset, which save and restore the buffer position.
 */
package app.fall.coroutine;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    // 0 wraps an InputStream, 1 wraps a ByteBuffer
    public final int mode;
    public final Object source;
    // mode 0: value reported by available(), 0 once the stream has ended; mode 1: marked position
    public int markPosition;

    /**
     * Mode 0 reports the stored figure: 0x40000000 until a read sees end of stream, then 0. Mode 1
     * reports the bytes left; for example, limit 10 and position 4 give 6.
     */
    @Override
    public final int available() {
        switch (this.mode) {
            case 0:
                return this.markPosition;
            case 1:
                return ((ByteBuffer)this.source).remaining();
            default:
                return 0;
        }
    }
    /**
     * In mode 1 the inherited close does nothing, so the buffer keeps its contents and position.
     */
    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                ((InputStream)this.source).close();
                return;
            case 1:
                super.close();
            default:
                return;
        }
    }
    /**
     * Mode 0 uses the inherited mark, which records nothing. Mode 1 records the buffer position
     * and ignores readlimit, since the whole buffer stays readable.
     */
    @Override
    public final void mark(int readlimit) {
        synchronized (this) {
            switch (this.mode) {
                case 0: {
                    super.mark(readlimit);
                    return;
                }
                case 1: {
                    synchronized (this) {
                        this.markPosition = ((ByteBuffer)this.source).position();
                        return;
                    }
                }
            }
        }
    }
    @Override
    public final boolean markSupported() {
        // Mode 0 inherits InputStream's answer, which is false.
        switch (this.mode) {
            case 0: {
                return super.markSupported();
            }
            case 1: {
                return true;
            }
        }
        return false;
    }
    @Override
    public final int read() throws IOException {
        int currentMode = this.mode;
        Object src = this.source;
        switch (currentMode) {
            case 0: {
                int read = ((InputStream)src).read();
                if (read == -1) {
                    this.markPosition = 0;
                }
                return read;
            }
            case 1: {
                ByteBuffer byteBuffer = (ByteBuffer)src;
                // Masking with 255 yields 0 to 255, so a 0xFF byte returns 255 and is not mistaken
                // for the -1 end marker.
                return byteBuffer.hasRemaining() ? byteBuffer.get() & 255 : -1;
            }
            default:
                return -1;
        }
    }

    @Override
    public final int read(byte[] byteArray) throws IOException {
        switch (this.mode) {
            case 0: {
                int result = ((InputStream)this.source).read(byteArray);
                if (result == -1) {
                    this.markPosition = 0;
                }
                return result;
            }
            case 1: {
                // The inherited single-array read calls the three-argument read below with offset
                // 0 and the full array length, so mode 1 shares its clamping.
                return super.read(byteArray);
            }
        }
        return -1;
    }
    @Override
    public final int read(byte[] dest, int off, int len) throws IOException {
        int currentMode = this.mode;
        Object src = this.source;
        switch (currentMode) {
            case 0: {
                int result = ((InputStream)src).read(dest, off, len);
                if (result == -1) {
                    this.markPosition = 0;
                }
                return result;
            }
            case 1: {
                // Copies at most the remaining bytes: with 6 left and len 10, it copies 6 and
                // returns 6. An empty buffer gives -1, while len 0 on a non-empty buffer gives 0.
                ByteBuffer byteBuffer = (ByteBuffer)src;
                if (byteBuffer.hasRemaining()) {
                    int count = Math.min(len, this.available());
                    byteBuffer.get(dest, off, count);
                    return count;
                }
                return -1;
            }
            default:
                return -1;
        }
    }
    @Override
    public final void reset() throws IOException {
        synchronized (this) {
            switch (this.mode) {
                case 0: {
                    super.reset();
                    return;
                }
                case 1: {
                    synchronized (this) {
                        int position = this.markPosition;
                        // markPosition starts at -1 in mode 1, so reset before any mark throws.
                        // After a mark at 4 and three reads (position 7), reset moves the position
                        // back to 4.
                        if (position == -1) {
                            throw new IOException("Cannot reset to unset mark position");
                        }
                        ((Buffer)((ByteBuffer)this.source)).position(position);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        switch (this.mode) {
            case 0: {
                return ((InputStream)this.source).skip(byteCount);
            }
            case 1: {
                ByteBuffer byteBuffer = (ByteBuffer)this.source;
                if (!byteBuffer.hasRemaining()) {
                    // An exhausted buffer skips nothing and returns 0.
                    return 0;
                }
                // Skips at most the remaining bytes: with 6 left, a request for 100 advances the
                // position by 6 and returns 6.
                long limited = Math.min(byteCount, this.available());
                ((Buffer)byteBuffer).position((int)((long)byteBuffer.position() + limited));
                return limited;
            }
        }
        return 0;
    }
    public ByteBufferInputStream(InputStream source) {
        this.mode = 0;
        this.source = source;
        this.markPosition = 0x40000000;
    }
    public ByteBufferInputStream(ByteBuffer source) {
        super();
        this.mode = 1;
        this.markPosition = -1;
        this.source = source;
    }
}
