package app.migrate;

import java.io.ByteArrayOutputStream;

/**
 * A ByteArrayOutputStream whose internal buffer can be read without copying (as Kotlin's
 * internal kotlin.io class of the same name); only the first size() bytes are valid.
 */
public final class ExposingBufferByteArrayOutputStream extends ByteArrayOutputStream {

    public ExposingBufferByteArrayOutputStream(int size) {
        super(size);
    }

    public byte[] getBuffer() {
        return buf;
    }
}
