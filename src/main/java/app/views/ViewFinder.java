package app.views;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.storage.DatabaseBuilder;

/**
 * Room helpers under the name the app uses ({@code Room.databaseBuilder}).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * A builder for the database class klass stored in the file name (Room.databaseBuilder). The
     * name must not be blank; an in-memory database is not built here.
     */
    public static <T extends RoomDatabase> DatabaseBuilder<T> createDatabaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. "
                    + "If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new DatabaseBuilder<>(context, klass, name);
    }
}
