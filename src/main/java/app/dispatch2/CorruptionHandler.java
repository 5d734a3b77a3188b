package app.dispatch2;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Holds the database a {@link DatabaseHelper} has opened, so the one open database is reused and
 * can be reached when the file is found corrupt; null while none is open.
 */
public final class CorruptionHandler {
    public SupportSQLiteDatabase database;
}
