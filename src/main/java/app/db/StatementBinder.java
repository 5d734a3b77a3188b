package app.db;

import java.io.Closeable;

// 语句绑定器 — 向 SQL 参数写入空值/长整型/二进制/字符串
public interface StatementBinder extends Closeable {

    // 写入 null
    void bindNull(int index);

    // 写入 long
    void bindLong(int index, long value);

    // 写入 blob
    void bindBlob(byte[] value, int index);

    // 写入 string
    void bindString(int index, String value);
}
