package app.storage;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * Room's database builder ({@link RoomDatabase.Builder}) under the name the app uses.
 */
public class DatabaseBuilder<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }
}
