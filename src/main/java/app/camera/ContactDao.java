package app.camera;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;

import app.profile.model.UserProfile;
import persistence.Database;

/**
 * DAO of the contacts table.
 */
public final class ContactDao {
    public final Database database;
    private final EntityInsertionAdapter<UserProfile> insertAdapter;

    public ContactDao(Database database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<UserProfile>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `contacts` (`id`,`real_name`,`nick_name`,`wechat_name`,`phone_number`,"
                        + "`auto_audio`,`auto_video`,`auto_sys_call`,`sms_command`,`avatar`,`call_config`,`email`,`color`,"
                        + "`sort`,`span`,`sos_helper`,`is_auth`,`auth_code`,`call_fail_notification`,`hide_home`,`web_id`,"
                        + "`update_time_local`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UserProfile contact) {
                bindLong(statement, 1, contact.id);
                bindString(statement, 2, contact.realName);
                bindString(statement, 3, contact.nickName);
                bindString(statement, 4, contact.wechatName);
                bindString(statement, 5, contact.phoneNumber);
                statement.bindLong(6, contact.autoAudio ? 1 : 0);
                statement.bindLong(7, contact.autoVideo ? 1 : 0);
                statement.bindLong(8, contact.autoSysCall ? 1 : 0);
                statement.bindLong(9, contact.smsCommand ? 1 : 0);
                bindString(statement, 10, contact.avatar);
                bindString(statement, 11, contact.callConfig);
                bindString(statement, 12, contact.email);
                bindString(statement, 13, contact.color);
                statement.bindLong(14, contact.sort);
                statement.bindLong(15, contact.span);
                statement.bindLong(16, contact.sosHelper ? 1 : 0);
                statement.bindLong(17, contact.auth ? 1 : 0);
                bindString(statement, 18, contact.authCode);
                statement.bindLong(19, contact.callFailNotification ? 1 : 0);
                statement.bindLong(20, contact.hideHome ? 1 : 0);
                bindLong(statement, 21, contact.webId);
                bindLong(statement, 22, contact.updateTimeLocal);
            }
        };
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

    /** Inserts the contact, or replaces the row with the same id; returns the row id. */
    public long save(UserProfile contact) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(contact);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** The contact with this id, or null. */
    public UserProfile findById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contacts WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        ArrayList<UserProfile> list = read(query);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The same as findById, for callers that use this name. */
    public UserProfile getById(long id) {
        return findById(id);
    }

    /** The first contact (by sort value) with this phone number, or null. */
    public UserProfile c(String phoneNumber) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contacts WHERE phone_number = ? ORDER BY sort LIMIT 1", 1);
        query.bindString(1, phoneNumber);
        ArrayList<UserProfile> list = read(query);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Every contact, by sort value. */
    public ArrayList getAll() {
        return read(RoomSQLiteQuery.acquire("SELECT * FROM contacts ORDER BY sort", 0));
    }

    /** Deletes the contact with this id; returns the number of rows removed. */
    public int deleteById(Long id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM contacts WHERE id = ?");
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
            try {
                statement.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private ArrayList<UserProfile> read(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int realNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "real_name");
            int nickNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nick_name");
            int wechatNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wechat_name");
            int phoneNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            int autoAudioColumn = CursorUtil.getColumnIndexOrThrow(cursor, "auto_audio");
            int autoVideoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "auto_video");
            int autoSysCallColumn = CursorUtil.getColumnIndexOrThrow(cursor, "auto_sys_call");
            int smsCommandColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sms_command");
            int avatarColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int callConfigColumn = CursorUtil.getColumnIndexOrThrow(cursor, "call_config");
            int emailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int colorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int sortColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int spanColumn = CursorUtil.getColumnIndexOrThrow(cursor, "span");
            int sosHelperColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sos_helper");
            int isAuthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_auth");
            int authCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "auth_code");
            int callFailNotificationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "call_fail_notification");
            int hideHomeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hide_home");
            int webIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "web_id");
            int updateTimeLocalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_time_local");
            ArrayList<UserProfile> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                UserProfile contact = new UserProfile();
                contact.setId(cursor.isNull(idColumn) ? null : cursor.getLong(idColumn));
                contact.setRealName(cursor.isNull(realNameColumn) ? null : cursor.getString(realNameColumn));
                contact.setNickName(cursor.isNull(nickNameColumn) ? null : cursor.getString(nickNameColumn));
                contact.setWechatName(cursor.isNull(wechatNameColumn) ? null : cursor.getString(wechatNameColumn));
                contact.setPhoneNumber(cursor.isNull(phoneNumberColumn) ? null : cursor.getString(phoneNumberColumn));
                contact.setAutoAudio(cursor.getInt(autoAudioColumn) != 0);
                contact.setAutoVideo(cursor.getInt(autoVideoColumn) != 0);
                contact.setAutoSysCall(cursor.getInt(autoSysCallColumn) != 0);
                contact.setSmsCommand(cursor.getInt(smsCommandColumn) != 0);
                contact.setAvatar(cursor.isNull(avatarColumn) ? null : cursor.getString(avatarColumn));
                contact.setCallConfig(cursor.isNull(callConfigColumn) ? null : cursor.getString(callConfigColumn));
                contact.setEmail(cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn));
                contact.setColor(cursor.isNull(colorColumn) ? null : cursor.getString(colorColumn));
                contact.setSort(cursor.getInt(sortColumn));
                contact.setSpan(cursor.getInt(spanColumn));
                contact.setSosHelper(cursor.getInt(sosHelperColumn) != 0);
                contact.setAuth(cursor.getInt(isAuthColumn) != 0);
                contact.setAuthCode(cursor.isNull(authCodeColumn) ? null : cursor.getString(authCodeColumn));
                contact.setCallFailNotification(cursor.getInt(callFailNotificationColumn) != 0);
                contact.setHideHome(cursor.getInt(hideHomeColumn) != 0);
                contact.setWebId(cursor.isNull(webIdColumn) ? null : cursor.getLong(webIdColumn));
                contact.setUpdateTimeLocal(cursor.isNull(updateTimeLocalColumn) ? null : cursor.getLong(updateTimeLocalColumn));
                list.add(contact);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
