package db;

import android.database.Cursor;

/**
 * Room's CursorUtil column lookup under the name the repository code uses.
 */
public final class CursorHelper {
    private CursorHelper() {
    }

    /** The index of the named column; throws IllegalArgumentException when the cursor lacks it. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
