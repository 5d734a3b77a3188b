package app.dispatch2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What is needed to open one SQLite database: the file name, the schema callback and the flags.
 * {@link TaskDispatcher} kind 0 builds the {@link DatabaseHelper} from it.
 */
public class DatabaseConfig {
    public final Context context;
    /** Database file name; null for an in-memory database. */
    public final String fileName;
    public final SupportSQLiteOpenHelper.Callback migration;
    /** Put the file under {@link Context#getNoBackupFilesDir()} when a name is given. */
    public final boolean useNoBackupDir;
    /** Delete and recreate the file when it cannot be opened, losing its data. */
    public final boolean legacyMode;
    /** Write-ahead logging setting handed to the helper when it is built. */
    public boolean writeAheadLogging;

    public DatabaseConfig(Context context, String fileName, SupportSQLiteOpenHelper.Callback migration,
            boolean useNoBackupDir, boolean legacyMode) {
        this.context = context;
        this.fileName = fileName;
        this.migration = migration;
        this.useNoBackupDir = useNoBackupDir;
        this.legacyMode = legacyMode;
    }
}
