package persistence;

/**
 * Room's EntityInsertionAdapter under the name the repository code uses.
 */
public abstract class InsertAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    protected InsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
