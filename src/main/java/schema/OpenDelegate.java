package schema;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;

import app.launcher.steps.RoomDatabase;

/**
 * Creates, drops and opens the tables of helper.db for RoomOpenHelper. The table list here is the
 * schema of the current version; SchemaMigration uses it to bring an older file up to date.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    /** Each table: its name, then pairs of column name and column definition. */
    static final String[][] TABLES = {
            {"contacts", "id", "INTEGER PRIMARY KEY AUTOINCREMENT", "real_name", "TEXT", "nick_name", "TEXT",
                    "wechat_name", "TEXT", "phone_number", "TEXT", "auto_audio", "INTEGER NOT NULL",
                    "auto_video", "INTEGER NOT NULL", "auto_sys_call", "INTEGER NOT NULL", "sms_command", "INTEGER NOT NULL",
                    "avatar", "TEXT", "call_config", "TEXT", "email", "TEXT", "color", "TEXT", "sort", "INTEGER NOT NULL",
                    "span", "INTEGER NOT NULL", "sos_helper", "INTEGER NOT NULL", "is_auth", "INTEGER NOT NULL",
                    "auth_code", "TEXT", "call_fail_notification", "INTEGER NOT NULL", "hide_home", "INTEGER NOT NULL",
                    "web_id", "INTEGER", "update_time_local", "INTEGER"},
            {"family_contact_links", "source_key", "TEXT NOT NULL PRIMARY KEY", "contact_id", "INTEGER NOT NULL"},
            {"apps", "id", "INTEGER PRIMARY KEY AUTOINCREMENT", "title", "TEXT", "package_name", "TEXT",
                    "activity_name", "TEXT", "order", "INTEGER NOT NULL", "thumbnail_color", "INTEGER NOT NULL",
                    "dock_bar", "INTEGER NOT NULL", "desk", "INTEGER NOT NULL", "pin_top", "INTEGER NOT NULL",
                    "block", "INTEGER NOT NULL", "update_time", "INTEGER NOT NULL", "background_color", "TEXT",
                    "background_color2", "TEXT", "order2", "INTEGER NOT NULL", "data_type", "INTEGER NOT NULL",
                    "contact_id", "INTEGER", "avatar", "TEXT"},
            {"locations", "id", "INTEGER PRIMARY KEY AUTOINCREMENT", "lat", "TEXT", "lng", "TEXT"},
            {"clocks", "id", "INTEGER PRIMARY KEY AUTOINCREMENT", "hour", "INTEGER NOT NULL", "tts_speak", "INTEGER NOT NULL",
                    "speak_text", "TEXT", "extra_audio_path", "TEXT"},
            {"actions", "id", "INTEGER PRIMARY KEY AUTOINCREMENT", "title", "TEXT", "type", "INTEGER NOT NULL",
                    "span", "INTEGER NOT NULL", "sort", "INTEGER NOT NULL", "icon", "TEXT", "icon_res", "INTEGER NOT NULL",
                    "bg_color", "TEXT", "bg_color2", "TEXT", "angle", "INTEGER NOT NULL", "region_code", "TEXT"},
            {"smart_pics", "id", "INTEGER PRIMARY KEY AUTOINCREMENT", "card_id", "INTEGER NOT NULL", "path", "TEXT",
                    "play_time", "INTEGER", "sort", "INTEGER NOT NULL"},
            {"smart_videos", "id", "INTEGER PRIMARY KEY AUTOINCREMENT", "card_id", "INTEGER NOT NULL", "path", "TEXT",
                    "play_time", "INTEGER", "sort", "INTEGER NOT NULL"},
    };

    public final RoomDatabase database;
    /** Which schema this delegate serves; the app has one (1). */
    public final int kind;

    public OpenDelegate(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table[0]).append("` (");
            for (int i = 1; i < table.length; i += 2) {
                if (i > 1) {
                    sql.append(", ");
                }
                sql.append('`').append(table[i]).append("` ").append(table[i + 1]);
            }
            db.execSQL(sql.append(')').toString());
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    /**
     * Brings an older file to this schema: creates missing tables and adds missing columns
     * (NOT NULL columns get a default of 0). Existing rows and columns are kept.
     */
    static void upgrade(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            HashSet<String> present = new HashSet<>();
            Cursor cursor = db.query("PRAGMA table_info(`" + table[0] + "`)");
            try {
                int nameColumn = cursor.getColumnIndexOrThrow("name");
                while (cursor.moveToNext()) {
                    present.add(cursor.getString(nameColumn));
                }
            } finally {
                cursor.close();
            }
            if (present.isEmpty()) {
                continue;
            }
            for (int i = 1; i < table.length; i += 2) {
                String definition = table[i + 1];
                if (present.contains(table[i]) || definition.contains("PRIMARY KEY")) {
                    continue;
                }
                if (definition.contains("NOT NULL")) {
                    definition = definition + " DEFAULT 0";
                }
                db.execSQL("ALTER TABLE `" + table[0] + "` ADD COLUMN `" + table[i] + "` " + definition);
            }
        }
        new OpenDelegate(null, 0, 1).createAllTables(db);
    }
}
