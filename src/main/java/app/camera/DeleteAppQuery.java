/*
 * Provides the shared delete statement for the apps table. The kind chosen at construction decides
 * which column the single bound argument matches.
 */
package app.camera;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAppQuery extends SharedSQLiteStatement {
    public final int kind;

    public DeleteAppQuery(final RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        // Kind 0 deletes by package name, and any other value deletes by id.
        switch (this.kind) {
            default: {
                return "DELETE FROM apps WHERE id = ?";
            }
            case 0: {
                return "DELETE FROM apps WHERE package_name = ?";
            }
        }
    }
}
