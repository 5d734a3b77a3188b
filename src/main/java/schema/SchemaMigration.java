package schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration of helper.db from one version to the next: it creates the tables and adds the columns
 * the current schema (OpenDelegate) has and the file lacks, keeping all stored rows.
 */
public final class SchemaMigration extends Migration {
    /** Extra marker passed by one migration; it does not change what the migration does. */
    public final int flag;

    public SchemaMigration(int startVersion) {
        this(startVersion, -1);
    }

    public SchemaMigration(int startVersion, int flag) {
        super(startVersion, startVersion + 1);
        this.flag = flag;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        OpenDelegate.upgrade(db);
    }
}
