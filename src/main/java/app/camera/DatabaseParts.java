package app.camera;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.profile.model.QuaveVia;

/**
 * DAO parts of the smart_pics table (the pictures of a picture card): the database, an inserter
 * for QuaveVia rows, a statement deleting every picture of one card (bind the card id) and one
 * deleting a single picture (deletePic).
 */
public final class DatabaseParts {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<QuaveVia> inserter;
    public final SharedSQLiteStatement byCardStatement;
    public final SharedSQLiteStatement byIdStatement;

    public DatabaseParts(RoomDatabase database) {
        this.database = database;
        this.inserter = new EntityInsertionAdapter<QuaveVia>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `smart_pics` (`id`,`card_id`,`path`,`play_time`,`sort`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, QuaveVia pic) {
                if (pic.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, pic.id);
                }
                statement.bindLong(2, pic.cardId);
                if (pic.path == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, pic.path);
                }
                if (pic.playTime == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, pic.playTime);
                }
                statement.bindLong(5, pic.sort);
            }
        };
        this.byCardStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM smart_pics WHERE card_id = ?";
            }
        };
        this.byIdStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM smart_pics WHERE id = ?";
            }
        };
    }

    /** Deletes the picture row with this id; returns the number of rows deleted. Not on the main thread. */
    public int deletePic(long id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = byIdStatement.acquire();
        statement.bindLong(1, id);
        try {
            database.beginTransaction();
            try {
                int deleted = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return deleted;
            } finally {
                database.endTransaction();
            }
        } finally {
            byIdStatement.release(statement);
        }
    }
}
