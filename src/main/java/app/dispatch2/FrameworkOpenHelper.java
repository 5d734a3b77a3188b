package app.dispatch2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * SupportSQLiteOpenHelper that builds its {@link DatabaseHelper} on first use (through
 * {@link TaskDispatcher} kind 0, which reads this object's settings). A write-ahead logging
 * setting made before then is kept and applied when the helper is built.
 */
public final class FrameworkOpenHelper extends DatabaseConfig implements SupportSQLiteOpenHelper {
    private final Lazy<Object> lazyDelegate = LazyKt.lazy(new TaskDispatcher(0, this));

    public FrameworkOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        super(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }

    private DatabaseHelper delegate() {
        return (DatabaseHelper) lazyDelegate.getValue();
    }

    @Override
    public String getDatabaseName() {
        return fileName;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        if (lazyDelegate.isInitialized()) {
            delegate().setWriteAheadLoggingEnabled(enabled);
        }
        writeAheadLogging = enabled;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate().getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate().getReadableDatabase();
    }

    @Override
    public void close() {
        if (lazyDelegate.isInitialized()) {
            delegate().close();
        }
    }
}
