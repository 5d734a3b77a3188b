package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.Locale;

// 支持数据库接口 — 定义数据库操作的核心方法
public interface SupportDatabase extends Closeable { // 可关闭的

    // 是否处于事务中
    boolean inTransaction();

    // 当前线程是否持有数据库锁
    boolean isDbLockedByCurrentThread();

    // 查询并应用取消信号
    Cursor queryWithSignal(SqlQuery sqlQuery, CancellationSignal cancellationSignal);

    // 开始事务
    void beginTransaction();

    // 结束事务
    void endTransaction();

    // 设置事务成功标记
    void setTransactionSuccessful();

    // 开始非排他事务
    void beginTransactionNonExclusive();

    // 检查数据库是否打开
    boolean isOpen();

    // 直接查询
    Cursor query(SqlQuery sqlQuery);

    // 原生查询
    Cursor rawQuery(String sql);

    // 执行 SQL 语句
    void execSQL(String sql);

    // 设置外键约束
    void setForeignKeyConstraintsEnabled(boolean enabled);

    // 设置区域
    void setLocale(Locale locale);

    // 设置最大 SQL 缓存大小
    void setMaxSqlCacheSize(int cacheSize);

    // 设置页面大小
    void setPageSize(long pageSize);

    // 设置版本号
    void setVersion(int version);

    // 编译语句
    SqlStatement compileStatement(String sql);
}
