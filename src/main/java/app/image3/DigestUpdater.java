/*
 * Feeds a key's bytes and then a Long or Integer value into a MessageDigest. Type 0 means Long,
 * and any other type is read as Integer. One ByteBuffer per instance is reused for the value
 * bytes.
 */
package app.image3;

import app.decode.Key;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

// 将 Long 或 Integer 值写入消息摘要的键更新器
public final class DigestUpdater implements Key {
    public final int type; // 0=Long, 1=Integer
    public final ByteBuffer buffer; // 用于写入消息摘要的缓冲区

    public DigestUpdater(int type) {
        this.type = type;
        // The buffer length matches the value width, 8 bytes for type 0 and 4 for type 1, because
        // array() hands the whole backing array to the digest.
        if (type != 1) {
            // key 为 long 类型，8字节
            this.buffer = ByteBuffer.allocate(8);
        } else {
            // key 为 int 类型，4字节
            this.buffer = ByteBuffer.allocate(4);
        }
    }

    @Override // 更新消息摘要 — 将 key 值写入 MessageDigest
    public final void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        switch (this.type) {
            case 0: {
                Long l = (Long) value;
                messageDigest.update(keyBytes);
                // Locking the shared buffer and resetting its position to 0 stops the next put
                // from overflowing. It also keeps concurrent calls from mixing their bytes.
                synchronized (this.buffer) {
                    ((Buffer) this.buffer).position(0);
                    messageDigest.update(this.buffer.putLong(l.longValue()).array());
                }
                break;
            }
            default: {
                Integer num = (Integer) value;
                // A null Integer adds nothing to the digest, not even the key bytes.
                if (num != null) {
                    messageDigest.update(keyBytes);
                    synchronized (this.buffer) {
                        ((Buffer) this.buffer).position(0);
                        messageDigest.update(this.buffer.putInt(num.intValue()).array());
                    }
                }
                break;
            }
        }
    }
}
