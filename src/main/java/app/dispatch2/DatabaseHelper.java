package app.dispatch2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Opens one SQLite database through AndroidX's framework helper
 * ({@link FrameworkSQLiteOpenHelperFactory}), which runs the callback's create, upgrade and
 * corruption steps. The name is used as given (an absolute path is opened where it points).
 */
public final class DatabaseHelper implements SupportSQLiteOpenHelper {
    public final CorruptionHandler dbRef;
    private final SupportSQLiteOpenHelper delegate;

    public DatabaseHelper(Context context, String name, CorruptionHandler dbRef,
            SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        this.dbRef = dbRef;
        this.delegate = new FrameworkSQLiteOpenHelperFactory().create(
                new SupportSQLiteOpenHelper.Configuration(context, name, callback, false,
                        allowDataLossOnRecovery));
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        SupportSQLiteDatabase database = delegate.getWritableDatabase();
        dbRef.database = database;
        return database;
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        SupportSQLiteDatabase database = delegate.getReadableDatabase();
        dbRef.database = database;
        return database;
    }

    @Override
    public void close() {
        delegate.close();
        dbRef.database = null;
    }
}
