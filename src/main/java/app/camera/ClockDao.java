package app.camera;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.profile.model.Clock;
import persistence.Database;

/**
 * DAO of the clocks table (hourly time announcements). Callers run their queries on database and
 * insert through inserter.
 */
public final class ClockDao {
    public final Database database;
    public final EntityInsertionAdapter<Clock> inserter;

    public ClockDao(Database database) {
        this.database = database;
        this.inserter = new EntityInsertionAdapter<Clock>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `clocks` (`id`,`hour`,`tts_speak`,`speak_text`,`extra_audio_path`) "
                        + "VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Clock clock) {
                if (clock.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, clock.id);
                }
                statement.bindLong(2, clock.hour);
                statement.bindLong(3, clock.ttsSpeak);
                if (clock.speakText == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, clock.speakText);
                }
                if (clock.extraAudioPath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, clock.extraAudioPath);
                }
            }
        };
    }
}
