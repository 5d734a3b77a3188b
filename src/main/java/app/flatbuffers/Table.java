/*
 * Base class for readers of a table stored in a ByteBuffer, where each constructed instance first
 * makes sure a shared default provider exists.
 */
package app.flatbuffers;

import java.nio.ByteBuffer;

public abstract class Table {
    public int position;
    public int limit;
    public ByteBuffer byteBuffer;
    public int vtableOffset;

    public Table() {
        // The default is installed lazily, so it stays null until the first Table is built unless
        // setDefault ran earlier.
        if (DefaultProvider.defaultInstance == null) {
            DefaultProvider.defaultInstance = new DefaultProviderImpl();
        }
    }

    /**
     * Reads a signed 16-bit entry at position + i and widens it to int, or returns 0 when i is not
     * below limit; e.g. with limit 8, i = 8 yields 0 without touching the buffer.
     */
    public final int getFieldOffset(int i) {
        return i < this.limit ? this.byteBuffer.getShort(this.position + i) : 0;
    }
}
