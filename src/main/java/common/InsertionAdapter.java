package common;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.profile.model.Action;
import persistence.InsertAdapter;

/**
 * Room insertion adapter owned by a DAO. Kind 10 inserts rows of the actions table (Action),
 * replacing a row with the same id.
 */
public final class InsertionAdapter extends InsertAdapter<Object> {
    public final Object owner;
    public final int kind;

    public InsertionAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 10) {
            return "INSERT OR REPLACE INTO `actions` (`id`,`title`,`type`,`span`,`sort`,`icon`,`icon_res`,`bg_color`,"
                    + "`bg_color2`,`angle`,`region_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
        throw new IllegalStateException("unknown insertion kind " + kind);
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        Action action = (Action) entity;
        bindLong(statement, 1, action.id);
        bindString(statement, 2, action.title);
        statement.bindLong(3, action.type);
        statement.bindLong(4, action.span);
        statement.bindLong(5, action.sort);
        bindString(statement, 6, action.icon);
        statement.bindLong(7, action.iconRes);
        bindString(statement, 8, action.bgColor);
        bindString(statement, 9, action.bgColor2);
        statement.bindLong(10, action.angle);
        bindString(statement, 11, action.regionCode);
    }

    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
