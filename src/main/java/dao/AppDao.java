package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import app.profile.model.AppLauncher;
import persistence.Database;

/**
 * DAO of the apps table (desk, dock bar and contact tiles).
 */
public final class AppDao {
    public final Database database;
    private final EntityInsertionAdapter<AppLauncher> insertAdapter;

    public AppDao(Database database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<AppLauncher>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `apps` (`id`,`title`,`package_name`,`activity_name`,`order`,"
                        + "`thumbnail_color`,`dock_bar`,`desk`,`pin_top`,`block`,`update_time`,`background_color`,"
                        + "`background_color2`,`order2`,`data_type`,`contact_id`,`avatar`) "
                        + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AppLauncher app) {
                if (app.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, app.getId());
                }
                bindString(statement, 2, app.getTitle());
                bindString(statement, 3, app.getPackageName());
                bindString(statement, 4, app.getActivityName());
                statement.bindLong(5, app.getOrder());
                statement.bindLong(6, app.getThumbnailColor());
                statement.bindLong(7, app.getDockBar() ? 1 : 0);
                statement.bindLong(8, app.getDesk() ? 1 : 0);
                statement.bindLong(9, app.getPinTop() ? 1 : 0);
                statement.bindLong(10, app.getBlock() ? 1 : 0);
                statement.bindLong(11, app.getUpdateTime());
                bindString(statement, 12, app.getBackgroundColor());
                bindString(statement, 13, app.getBackgroundColor2());
                statement.bindLong(14, app.getOrder2());
                statement.bindLong(15, app.getDataType());
                if (app.getContactId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, app.getContactId());
                }
                bindString(statement, 17, app.getAvatar());
            }
        };
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Inserts the app, or replaces the row with the same id; returns the row id. */
    public long save(AppLauncher app) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(app);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** Every stored row. */
    public ArrayList getAll() {
        return query("SELECT * FROM apps");
    }

    /** Launcher apps on the dock bar, in dock order. */
    public ArrayList getDockBarApps() {
        return query("SELECT * FROM apps WHERE data_type = 0 AND dock_bar = 1 ORDER BY order2 ASC");
    }

    /**
     * Every desk entry (apps and contact tiles), pinned first, then in the order the desk was
     * arranged in (SaveAppOrderTask), then newest first.
     */
    public ArrayList getDesktopEntries() {
        return query("SELECT * FROM apps WHERE desk = 1 ORDER BY pin_top DESC, `order` ASC, update_time DESC");
    }

    private ArrayList query(String sql) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int activityNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "activity_name");
            int orderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int thumbnailColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_color");
            int dockBarColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dock_bar");
            int deskColumn = CursorUtil.getColumnIndexOrThrow(cursor, "desk");
            int pinTopColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pin_top");
            int blockColumn = CursorUtil.getColumnIndexOrThrow(cursor, "block");
            int updateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
            int backgroundColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "background_color");
            int backgroundColor2Column = CursorUtil.getColumnIndexOrThrow(cursor, "background_color2");
            int order2Column = CursorUtil.getColumnIndexOrThrow(cursor, "order2");
            int dataTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "data_type");
            int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contact_id");
            int avatarColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            ArrayList<AppLauncher> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AppLauncher app = new AppLauncher();
                app.setId(cursor.isNull(idColumn) ? null : cursor.getLong(idColumn));
                app.setTitle(cursor.isNull(titleColumn) ? "" : cursor.getString(titleColumn));
                app.setPackageName(cursor.isNull(packageNameColumn) ? "" : cursor.getString(packageNameColumn));
                app.setActivityName(cursor.isNull(activityNameColumn) ? "" : cursor.getString(activityNameColumn));
                app.setOrder(cursor.getInt(orderColumn));
                app.setThumbnailColor(cursor.getInt(thumbnailColorColumn));
                app.setDockBar(cursor.getInt(dockBarColumn) != 0);
                app.setDesk(cursor.getInt(deskColumn) != 0);
                app.setPinTop(cursor.getInt(pinTopColumn) != 0);
                app.setBlock(cursor.getInt(blockColumn) != 0);
                app.setUpdateTime(cursor.getLong(updateTimeColumn));
                app.setBackgroundColor(cursor.isNull(backgroundColorColumn) ? null : cursor.getString(backgroundColorColumn));
                app.setBackgroundColor2(cursor.isNull(backgroundColor2Column) ? null : cursor.getString(backgroundColor2Column));
                app.setOrder2(cursor.getInt(order2Column));
                app.setDataType(cursor.getInt(dataTypeColumn));
                app.setContactId(cursor.isNull(contactIdColumn) ? null : cursor.getLong(contactIdColumn));
                app.setAvatar(cursor.isNull(avatarColumn) ? null : cursor.getString(avatarColumn));
                list.add(app);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
