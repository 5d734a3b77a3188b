package app.camera;

import androidx.room.RoomDatabase;

public final class DeleteAppQuery extends l.e_2 {
    public final int kind;

    public DeleteAppQuery(final RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String e() {
        // Kind 0 deletes by package name; any other kind deletes by id.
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
