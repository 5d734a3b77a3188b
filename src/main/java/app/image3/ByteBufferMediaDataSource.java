/*
 * Lets MediaDataSource consumers read media held in a ByteBuffer. The reported size is the
 * buffer's limit, and each read moves that one buffer's position before copying.
 */
package app.image3;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void close() {
        // 无需释放任何资源
    }

    @Override
    public final long getSize() {
        return (long) buffer.limit();
    }

    /**
     * Returns -1, the end-of-data value, once position reaches the limit.
     */
    @Override
    public final int readAt(long position, byte[] out, int offset, int length) {
        // 从指定位置读取数据到输出缓冲区
        if (position >= buffer.limit()) return -1;
        ((Buffer) buffer).position((int) position);
        // Copies at most what remains before the limit: with limit 100, position 90 and length 32,
        // it copies 10 bytes and returns 10.
        int available = Math.min(length, buffer.remaining());

        buffer.get(out, offset, available);
        return available;
    }
}
