package app.db;

import java.io.Closeable;

/**
 * Source of the writable SupportDatabase. It is Closeable, so close it after use.
 */
public interface OpenHelper extends Closeable { // 可关闭的
    // 获取可写的支持数据库
    SupportDatabase getWritableDatabase();

    // 设置是否启用 WAL（Write-Ahead Logging）
    void setWriteAheadLoggingEnabled(boolean enabled);
}
