package app.common.lazy;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Reusable statement of the kind 0 DAO of app.camera.CameraCodecHelper (the smart_videos table):
 * kind 1 deletes every video of one card (bind the card id). owner is the DAO that holds it.
 */
public final class t_2 extends SharedSQLiteStatement {
    public final Object owner;
    public final int kind;

    public t_2(final Object owner, final RoomDatabase database, final int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM smart_videos WHERE card_id = ?";
    }
}
