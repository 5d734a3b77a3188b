package app.common.lazy;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.profile.model.QuaveVia;

/**
 * Room inserter of the smart_videos table (the videos of a video card), used by the kind 0 DAO
 * of app.camera.CameraCodecHelper. The rows have the smart_pics columns, so QuaveVia is the entity.
 * owner is the DAO that holds it; kind 7 is the smart_videos inserter.
 */
public final class b_2 extends EntityInsertionAdapter<QuaveVia> {
    public final Object owner;
    public final int kind;

    public b_2(final Object owner, final RoomDatabase database, final int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `smart_videos` (`id`,`card_id`,`path`,`play_time`,`sort`) VALUES (?,?,?,?,?)";
    }

    @Override
    protected void bind(final SupportSQLiteStatement statement, final QuaveVia video) {
        if (video.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, video.id);
        }
        statement.bindLong(2, video.cardId);
        if (video.path == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, video.path);
        }
        if (video.playTime == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, video.playTime);
        }
        statement.bindLong(5, video.sort);
    }
}
