package app.data;

import android.content.Context;
import android.database.Cursor;

import androidx.recyclerview.widget.A0_2;

import account.AccountState;
import collections.ArrayOps;
import collections.ListOps;
import dao.ActionDao;
import dao.AppDao;
import app.camera.ClockDao;
import app.camera.ContactDao;
import db.CursorHelper;
import defaults.DefaultApps;
import helpers.LogHelpers;
import app.binding.AppHolder;
import app.launcher.workspace.BuiltinApps;
import icons.AppIconLoader;
import installed.InstalledApps;
import log.Logger;
import app.profile.model.Action;
import app.profile.model.AppLauncher;
import app.profile.model.UserProfile;
import persistence.Database;
import persistence.InsertAdapter;
import persistence.SqlQuery;
import strutil.Concat;
import sync.ContactSyncService;
import textutil.TextChecks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

/**
 * Static-only entry point for stored apps, contacts, actions, clock hours and settings. The dock
 * bar and desk rules live here rather than in the data access objects.
 */
public abstract class AppContactRepository {
    /**
     * Set from the application holder when the class loads. init replaces it with the application
     * context, so no Activity is kept alive through this field.
     */
    public static Context context;
    /**
     * The application context under the name most callers read; init (setContext) keeps it equal
     * to context.
     */
    public static Context appContext;
    /**
     * The settings object, built once when the class loads (from the application context) and
     * returned by every getSettings, settings and getInstance call. A field, so Kotlin callers can
     * read it as AppContactRepository.settings.
     */
    public static final AppSettings settings;
    /**
     * Guards every read-count-write sequence on the dock bar and every saveAppLauncher call. Without it,
     * two callers could both pass the slot check or both seed the defaults before either save
     * lands.
     */
    public static final Object lock;

    static {
        Context applicationContext = AppHolder.getInstance().getApplicationContext();
        context = applicationContext;
        appContext = applicationContext;
        settings = new AppSettings(applicationContext);
        lock = new Object();
    }

    /**
     * For a launcher app (data type 0), any stored row for the same app is merged in before
     * saving. Other data types are saved exactly as passed.
     */
    public static void saveAppLauncher(AppLauncher appLauncher) {
        // Held so that the findApp lookup and the save cannot interleave with dock bar changes
        // made under the same lock.
        synchronized (lock) {
            AppLauncher existing;
            // Only data type 0 is looked up, because findApp only ever matches data_type = 0 rows.
            if (appLauncher.dataType == 0) {
                existing = findApp(appLauncher);
            } else {
                existing = null;
            }
            AppLauncher toSave;
            if (appLauncher.dataType == 0) {
                Long id;
                // The stored id wins. The caller's id is used only when nothing is stored or the
                // stored row has no id.
                if (existing == null || (id = existing.id) == null) {
                    id = appLauncher.id;
                }
                // an app that is already stored keeps its id, dock bar state and dock order
                toSave = AppLauncher.copy(appLauncher, id, null, existing != null ? existing.dockBar : false, false, false, 0L, null,
                        null, existing != null ? existing.order2 : appLauncher.order2, null, 516030);
            } else {
                // Rows of any other data type are written unchanged, with no merge and no kept
                // dock bar state.
                toSave = appLauncher;
            }
            A0_2.R(context).save(toSave);
        }
    }

    /**
     * A contact whose fields are all empty is never written. It is logged and dropped, with no
     * save and no sync.
     */
    public static void saveContact(UserProfile contactModel) {
        if (contactModel.isComplete()) {
            Logger.d("Repository",
                    "\u8054\u7cfb\u4eba\u5404\u9879\u6570\u636e\u5747\u4e3a\u7a7a\uff0c\u8df3\u8fc7\u5199\u5165");
            return;
        }
        // The local update time is stamped before the save, so the written row and the object
        // passed to sync both carry it.
        contactModel.setUpdateTimeLocal(System.currentTimeMillis());
        long savedId = A0_2.U(context).save(contactModel);
        // The caller's object has no web id but does have an id, so the web id is read back from
        // the stored row. This keeps the in-memory object in step with the database.
        if (contactModel.webId == null && contactModel.id != null) {
            ContactDao contactDao = A0_2.U(context);
            Long id = contactModel.id;
            UserProfile stored = contactDao.findById(id);
            contactModel.setWebId(stored != null ? stored.webId : null);
        }
        // A new contact takes the id returned by the save, so the caller's object can be used for
        // later updates or deletes.
        if (contactModel.id == null) {
            contactModel.setId(savedId);
        }
        // The reloaded row, not the caller's object, is handed to the sync service. If the reload
        // finds nothing, no sync is started.
        UserProfile saved = A0_2.U(context).findById(savedId);
        if (saved != null) {
            ContactSyncService.onContactSaved(saved);
        }
    }

    /**
     * Returns THREE_APP_LIMIT and leaves the setting unchanged when switching to 3 slots while
     * more than 3 apps are docked. For example, with 4 docked apps, a request for 3 is refused.
     * Every other value is stored without a check.
     */
    public static ApplyResult setDockBarVisibleSlots(int slots) {
        ApplyResult result;
        synchronized (lock) {
            // Seeding the defaults first makes sure default apps are counted on the very first
            // call.
            initDockBar();
            if (slots == 3 && A0_2.R(context).getDockBarApps().size() > 3) {
                result = ApplyResult.THREE_APP_LIMIT;
            } else {
                getSettings().setDockBarVisibleSlots(slots);
                result = ApplyResult.APPLIED;
            }
        }
        return result;
    }

    /** Writes the contact's current fields over its stored row (or inserts it when it has no id). */
    public static void updateContact(UserProfile contact) {
        A0_2.U(context).save(contact);
    }

    /**
     * Returns true only when at least one local row was removed. A contact with no id is never
     * deleted and returns false.
     */
    public static boolean deleteContact(UserProfile contactModel) {
        Long id = contactModel.id;
        boolean deleted = false;
        if (id != null) {
            ContactDao contactDao = A0_2.U(context);
            Long storedId = contactModel.id;
            // The row is read before the delete, so the sync task gets a copy that still exists
            // after the local row is gone.
            UserProfile stored = contactDao.findById(storedId);
            if (stored != null) {
                // the deletion is only synced when an account is signed in
                if (!TextChecks.isBlank(getSettings().getToken()) && !TextChecks.isBlank(getSettings().getUserId())
                        && AccountState.isLoggedIn()) {
                    LogHelpers.logWithPrefix("onContactDeleted=", String.valueOf(stored.id), "ContactSyncService");
                    // The delete is synced asynchronously, so it can run after the local row has
                    // already been removed.
                    ContactSyncService.onContactDeleted(stored);
                }
            }
            // The local row is deleted whether or not a sync was launched and whether or not the
            // stored row was found.
            ContactDao deleteDao = A0_2.U(context);
            Long deleteId = contactModel.id;
            if (deleteDao.deleteById(deleteId) > 0) {
                deleted = true;
            }
        }
        return deleted;
    }

    /**
     * Looks up a launcher row (data type 0) by id first, then by package and activity name.
     * Returns null when neither lookup matches.
     */
    public static AppLauncher findApp(AppLauncher app) {
        AppDao appDao = A0_2.R(context);
        Long id = app.id;
        AppLauncher found;
        if (id != null) {
            long longValue = id.longValue();
            SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM apps WHERE data_type = 0 AND id = ? LIMIT 1");
            query.bindLong(1, longValue);
            Database database = (Database) appDao.database;
            database.assertNotSuspendingTransaction();
            Cursor cursor = database.query(query, null);
            try {
                // Columns are resolved by name, so the column order in the table does not matter.
                int idColumn = CursorHelper.getColumnIndexOrThrow(cursor, "id");
                int titleColumn = CursorHelper.getColumnIndexOrThrow(cursor, "title");
                int packageNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "package_name");
                int activityNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "activity_name");
                int orderColumn = CursorHelper.getColumnIndexOrThrow(cursor, "order");
                int thumbnailColorColumn = CursorHelper.getColumnIndexOrThrow(cursor, "thumbnail_color");
                int dockBarColumn = CursorHelper.getColumnIndexOrThrow(cursor, "dock_bar");
                int deskColumn = CursorHelper.getColumnIndexOrThrow(cursor, "desk");
                int pinTopColumn = CursorHelper.getColumnIndexOrThrow(cursor, "pin_top");
                int blockColumn = CursorHelper.getColumnIndexOrThrow(cursor, "block");
                int updateTimeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "update_time");
                int backgroundColorColumn = CursorHelper.getColumnIndexOrThrow(cursor, "background_color");
                int backgroundColor2Column = CursorHelper.getColumnIndexOrThrow(cursor, "background_color2");
                int order2Column = CursorHelper.getColumnIndexOrThrow(cursor, "order2");
                int dataTypeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "data_type");
                int contactIdColumn = CursorHelper.getColumnIndexOrThrow(cursor, "contact_id");
                int avatarColumn = CursorHelper.getColumnIndexOrThrow(cursor, "avatar");
                if (cursor.moveToFirst()) {
                    found = new AppLauncher();
                    found.setId(cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn)));
                    found.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                    found.setPackageName(cursor.isNull(packageNameColumn) ? null : cursor.getString(packageNameColumn));
                    found.setActivityName(cursor.isNull(activityNameColumn) ? null : cursor.getString(activityNameColumn));
                    found.setOrder(cursor.getInt(orderColumn));
                    found.setThumbnailColor(cursor.getInt(thumbnailColorColumn));
                    // Boolean flags are stored as integers, and any nonzero value reads as true.
                    found.setDockBar(cursor.getInt(dockBarColumn) != 0);
                    found.setDesk(cursor.getInt(deskColumn) != 0);
                    found.setPinTop(cursor.getInt(pinTopColumn) != 0);
                    found.setBlock(cursor.getInt(blockColumn) != 0);
                    found.setUpdateTime(cursor.getLong(updateTimeColumn));
                    found.setBackgroundColor(cursor.isNull(backgroundColorColumn) ? null : cursor.getString(backgroundColorColumn));
                    found.setBackgroundColor2(cursor.isNull(backgroundColor2Column) ? null : cursor.getString(backgroundColor2Column));
                    found.setOrder2(cursor.getInt(order2Column));
                    found.setDataType(cursor.getInt(dataTypeColumn));
                    found.setContactId(cursor.isNull(contactIdColumn) ? null : Long.valueOf(cursor.getLong(contactIdColumn)));
                    found.setAvatar(cursor.isNull(avatarColumn) ? null : cursor.getString(avatarColumn));
                } else {
                    found = null;
                }
            } finally {
                cursor.close();
                query.release();
            }
            // An id that matches no row falls through to the package and activity lookup below.
            if (found != null) {
                return found;
            }
        }
        // fall back to the package and activity when the id is unknown
        String packageName = app.packageName;
        String activityName = app.activityName;
        SqlQuery query = SqlQuery.acquire(2, "SELECT * FROM apps WHERE data_type = 0 AND package_name = ? AND activity_name = ? LIMIT 1");
        // A null name is bound as SQL NULL. Because "= NULL" is never true in SQL, an app with a
        // null package or activity name can only be found by its id.
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        if (activityName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, activityName);
        }
        Database database = (Database) appDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            int idColumn = CursorHelper.getColumnIndexOrThrow(cursor, "id");
            int titleColumn = CursorHelper.getColumnIndexOrThrow(cursor, "title");
            int packageNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "package_name");
            int activityNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "activity_name");
            int orderColumn = CursorHelper.getColumnIndexOrThrow(cursor, "order");
            int thumbnailColorColumn = CursorHelper.getColumnIndexOrThrow(cursor, "thumbnail_color");
            int dockBarColumn = CursorHelper.getColumnIndexOrThrow(cursor, "dock_bar");
            int deskColumn = CursorHelper.getColumnIndexOrThrow(cursor, "desk");
            int pinTopColumn = CursorHelper.getColumnIndexOrThrow(cursor, "pin_top");
            int blockColumn = CursorHelper.getColumnIndexOrThrow(cursor, "block");
            int updateTimeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "update_time");
            int backgroundColorColumn = CursorHelper.getColumnIndexOrThrow(cursor, "background_color");
            int backgroundColor2Column = CursorHelper.getColumnIndexOrThrow(cursor, "background_color2");
            int order2Column = CursorHelper.getColumnIndexOrThrow(cursor, "order2");
            int dataTypeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "data_type");
            int contactIdColumn = CursorHelper.getColumnIndexOrThrow(cursor, "contact_id");
            int avatarColumn = CursorHelper.getColumnIndexOrThrow(cursor, "avatar");
            if (cursor.moveToFirst()) {
                found = new AppLauncher();
                found.setId(cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn)));
                found.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                found.setPackageName(cursor.isNull(packageNameColumn) ? null : cursor.getString(packageNameColumn));
                found.setActivityName(cursor.isNull(activityNameColumn) ? null : cursor.getString(activityNameColumn));
                found.setOrder(cursor.getInt(orderColumn));
                found.setThumbnailColor(cursor.getInt(thumbnailColorColumn));
                found.setDockBar(cursor.getInt(dockBarColumn) != 0);
                found.setDesk(cursor.getInt(deskColumn) != 0);
                found.setPinTop(cursor.getInt(pinTopColumn) != 0);
                found.setBlock(cursor.getInt(blockColumn) != 0);
                found.setUpdateTime(cursor.getLong(updateTimeColumn));
                found.setBackgroundColor(cursor.isNull(backgroundColorColumn) ? null : cursor.getString(backgroundColorColumn));
                found.setBackgroundColor2(cursor.isNull(backgroundColor2Column) ? null : cursor.getString(backgroundColor2Column));
                found.setOrder2(cursor.getInt(order2Column));
                found.setDataType(cursor.getInt(dataTypeColumn));
                found.setContactId(cursor.isNull(contactIdColumn) ? null : Long.valueOf(cursor.getLong(contactIdColumn)));
                found.setAvatar(cursor.isNull(avatarColumn) ? null : cursor.getString(avatarColumn));
            } else {
                found = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return found;
    }

    /**
     * Returns every action row, or an empty list when the table is empty. There is no ORDER BY, so
     * the order is whatever the database returns.
     */
    public static ArrayList getActions() {
        ActionDao actionDao = A0_2.Q(context);
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM actions");
        ((Database) actionDao.db).assertNotSuspendingTransaction();
        Cursor cursor = A0_2.q0((Database) actionDao.db, query);
        ArrayList list;
        try {
            int idColumn = CursorHelper.getColumnIndexOrThrow(cursor, "id");
            int titleColumn = CursorHelper.getColumnIndexOrThrow(cursor, "title");
            int typeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "type");
            int spanColumn = CursorHelper.getColumnIndexOrThrow(cursor, "span");
            int sortColumn = CursorHelper.getColumnIndexOrThrow(cursor, "sort");
            int iconColumn = CursorHelper.getColumnIndexOrThrow(cursor, "icon");
            int iconResColumn = CursorHelper.getColumnIndexOrThrow(cursor, "icon_res");
            int bgColorColumn = CursorHelper.getColumnIndexOrThrow(cursor, "bg_color");
            int bgColor2Column = CursorHelper.getColumnIndexOrThrow(cursor, "bg_color2");
            int angleColumn = CursorHelper.getColumnIndexOrThrow(cursor, "angle");
            int regionCodeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "region_code");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                boolean idIsNull = cursor.isNull(idColumn);
                String regionCode = null;
                Long id = idIsNull ? null : Long.valueOf(cursor.getLong(idColumn));
                String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                int type = cursor.getInt(typeColumn);
                int span = cursor.getInt(spanColumn);
                int sort = cursor.getInt(sortColumn);
                String icon = cursor.isNull(iconColumn) ? null : cursor.getString(iconColumn);
                int iconRes = cursor.getInt(iconResColumn);
                String bgColor = cursor.isNull(bgColorColumn) ? null : cursor.getString(bgColorColumn);
                String bgColor2 = cursor.isNull(bgColor2Column) ? null : cursor.getString(bgColor2Column);
                int angle = cursor.getInt(angleColumn);
                // A NULL region code is kept as null.
                if (!cursor.isNull(regionCodeColumn)) {
                    regionCode = cursor.getString(regionCodeColumn);
                }
                list.add(new Action(id, title, type, span, sort, icon, iconRes, bgColor, bgColor2, angle, regionCode));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns the installed apps, with stored id, desk, dock bar and block state copied onto those
     * that have a stored row. Stored rows whose app is no longer installed are left out.
     */
    public static ArrayList getInstalledApps() {
        ArrayList installed = InstalledApps.load(context);
        ArrayList saved = A0_2.R(context).getAll();
        // With nothing stored, the installed list is returned untouched.
        if (saved.isEmpty()) {
            return installed;
        }
        // The capacity is sized to twice the row count so the map is not resized while it is
        // filled.
        HashMap map = new HashMap<>(saved.size() * 2);
        for (AppLauncher app : (ArrayList<AppLauncher>) saved) {
            // The key is package, slash, activity. It must produce the same string as
            // flattenComponent() or no stored state is matched. If two rows share a key, the later one
            // in the list wins.
            map.put(app.packageName + "/" + app.activityName, app);
        }
        // installed apps take over the stored id and flags
        for (AppLauncher app : (ArrayList<AppLauncher>) installed) {
            AppLauncher stored = (AppLauncher) map.get(app.flattenComponent());
            if (stored != null) {
                app.setId(stored.id);
                app.setDesk(stored.desk);
                app.setDockBar(stored.dockBar);
                app.setBlock(stored.block);
            }
        }
        return installed;
    }

    /**
     * Exact title match among stored launcher rows first, then among installed apps. Returns null
     * when neither has the title.
     */
    public static AppLauncher findAppByTitle(String appName) {
        AppDao appDao = A0_2.R(context);
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM apps where data_type = 0 and title = ? limit 1 ");
        query.bindString(1, appName);
        Database database = (Database) appDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        AppLauncher app;
        try {
            int idColumn = CursorHelper.getColumnIndexOrThrow(cursor, "id");
            int titleColumn = CursorHelper.getColumnIndexOrThrow(cursor, "title");
            int packageNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "package_name");
            int activityNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "activity_name");
            int orderColumn = CursorHelper.getColumnIndexOrThrow(cursor, "order");
            int thumbnailColorColumn = CursorHelper.getColumnIndexOrThrow(cursor, "thumbnail_color");
            int dockBarColumn = CursorHelper.getColumnIndexOrThrow(cursor, "dock_bar");
            int deskColumn = CursorHelper.getColumnIndexOrThrow(cursor, "desk");
            int pinTopColumn = CursorHelper.getColumnIndexOrThrow(cursor, "pin_top");
            int blockColumn = CursorHelper.getColumnIndexOrThrow(cursor, "block");
            int updateTimeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "update_time");
            int backgroundColorColumn = CursorHelper.getColumnIndexOrThrow(cursor, "background_color");
            int backgroundColor2Column = CursorHelper.getColumnIndexOrThrow(cursor, "background_color2");
            int order2Column = CursorHelper.getColumnIndexOrThrow(cursor, "order2");
            int dataTypeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "data_type");
            int contactIdColumn = CursorHelper.getColumnIndexOrThrow(cursor, "contact_id");
            int avatarColumn = CursorHelper.getColumnIndexOrThrow(cursor, "avatar");
            if (cursor.moveToFirst()) {
                app = new AppLauncher();
                app.setId(cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn)));
                app.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                app.setPackageName(cursor.isNull(packageNameColumn) ? null : cursor.getString(packageNameColumn));
                app.setActivityName(cursor.isNull(activityNameColumn) ? null : cursor.getString(activityNameColumn));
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
                app.setContactId(cursor.isNull(contactIdColumn) ? null : Long.valueOf(cursor.getLong(contactIdColumn)));
                app.setAvatar(cursor.isNull(avatarColumn) ? null : cursor.getString(avatarColumn));
            } else {
                app = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        if (app == null) {
            // not stored yet: look among the installed apps
            Iterator iterator = InstalledApps.load(AppHolder.getInstance()).iterator();
            while (iterator.hasNext()) {
                AppLauncher candidate = (AppLauncher) iterator.next();
                // The first installed app with that title is returned, even if several share it.
                if (Objects.equals(candidate.title, appName)) {
                    return candidate;
                }
            }
            return null;
        }
        return app;
    }

    /**
     * Every call returns the same instance, built when the class loads.
     */
    public static AppSettings getSettings() {
        return settings;
    }

    /** The same settings as getSettings, for callers that use this name. */
    public static AppSettings settings() {
        return settings;
    }

    /** The same settings as getSettings, for callers that use this name. */
    public static AppSettings getInstance() {
        return settings;
    }

    /**
     * Returns the first contact whose wechat_name matches exactly, or null. Empty contacts are not
     * filtered out here.
     */
    public static UserProfile findContactByWeChatName(String weChatName) {
        ContactDao contactDao = A0_2.U(context);
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM contacts where wechat_name=? limit 1 ");
        query.bindString(1, weChatName);
        Database database = contactDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        UserProfile contact;
        try {
            int idColumn = CursorHelper.getColumnIndexOrThrow(cursor, "id");
            int realNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "real_name");
            int nickNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "nick_name");
            int wechatNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "wechat_name");
            int phoneNumberColumn = CursorHelper.getColumnIndexOrThrow(cursor, "phone_number");
            int autoAudioColumn = CursorHelper.getColumnIndexOrThrow(cursor, "auto_audio");
            int autoVideoColumn = CursorHelper.getColumnIndexOrThrow(cursor, "auto_video");
            int autoSysCallColumn = CursorHelper.getColumnIndexOrThrow(cursor, "auto_sys_call");
            int smsCommandColumn = CursorHelper.getColumnIndexOrThrow(cursor, "sms_command");
            int avatarColumn = CursorHelper.getColumnIndexOrThrow(cursor, "avatar");
            int callConfigColumn = CursorHelper.getColumnIndexOrThrow(cursor, "call_config");
            int emailColumn = CursorHelper.getColumnIndexOrThrow(cursor, "email");
            int colorColumn = CursorHelper.getColumnIndexOrThrow(cursor, "color");
            int sortColumn = CursorHelper.getColumnIndexOrThrow(cursor, "sort");
            int spanColumn = CursorHelper.getColumnIndexOrThrow(cursor, "span");
            int sosHelperColumn = CursorHelper.getColumnIndexOrThrow(cursor, "sos_helper");
            int isAuthColumn = CursorHelper.getColumnIndexOrThrow(cursor, "is_auth");
            int authCodeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "auth_code");
            int callFailNotificationColumn = CursorHelper.getColumnIndexOrThrow(cursor, "call_fail_notification");
            int hideHomeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "hide_home");
            int webIdColumn = CursorHelper.getColumnIndexOrThrow(cursor, "web_id");
            int updateTimeLocalColumn = CursorHelper.getColumnIndexOrThrow(cursor, "update_time_local");
            if (cursor.moveToFirst()) {
                contact = new UserProfile();
                contact.setId(cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn)));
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
                contact.setWebId(cursor.isNull(webIdColumn) ? null : Long.valueOf(cursor.getLong(webIdColumn)));
                // A NULL local update time stays null instead of reading as 0.
                contact.setUpdateTimeLocal(cursor.isNull(updateTimeLocalColumn) ? null : Long.valueOf(cursor.getLong(updateTimeLocalColumn)));
            } else {
                contact = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return contact;
    }

    /**
     * Drops contacts that are entirely empty, the same rule saveContact uses to refuse a write.
     */
    public static ArrayList getContacts() {
        ArrayList all = A0_2.U(context).getAll();
        ArrayList contacts = new ArrayList<>();
        for (Object item : all) {
            if (!((UserProfile) item).isComplete()) {
                contacts.add(item);
            }
        }
        Logger.d("Repository", "contacts=" + contacts.size() + "}");
        return contacts;
    }

    /**
     * The desk query orders pinned rows first and the newest update time next. Its result is only
     * used to tell whether the desk is empty on first use. The returned list comes from the
     * re-read further down.
     */
    public static ArrayList getDesktopApps() {
        AppDao appDao = A0_2.R(context);
        SqlQuery query = SqlQuery.acquire(0,
                "SELECT * FROM apps where data_type = 0 and desk = 1 order by pin_top desc , update_time desc ");
        Database database = (Database) appDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList list;
        try {
            int idColumn = CursorHelper.getColumnIndexOrThrow(cursor, "id");
            int titleColumn = CursorHelper.getColumnIndexOrThrow(cursor, "title");
            int packageNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "package_name");
            int activityNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "activity_name");
            int orderColumn = CursorHelper.getColumnIndexOrThrow(cursor, "order");
            int thumbnailColorColumn = CursorHelper.getColumnIndexOrThrow(cursor, "thumbnail_color");
            int dockBarColumn = CursorHelper.getColumnIndexOrThrow(cursor, "dock_bar");
            int deskColumn = CursorHelper.getColumnIndexOrThrow(cursor, "desk");
            int pinTopColumn = CursorHelper.getColumnIndexOrThrow(cursor, "pin_top");
            int blockColumn = CursorHelper.getColumnIndexOrThrow(cursor, "block");
            int updateTimeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "update_time");
            int backgroundColorColumn = CursorHelper.getColumnIndexOrThrow(cursor, "background_color");
            int backgroundColor2Column = CursorHelper.getColumnIndexOrThrow(cursor, "background_color2");
            int order2Column = CursorHelper.getColumnIndexOrThrow(cursor, "order2");
            int dataTypeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "data_type");
            int contactIdColumn = CursorHelper.getColumnIndexOrThrow(cursor, "contact_id");
            int avatarColumn = CursorHelper.getColumnIndexOrThrow(cursor, "avatar");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AppLauncher app = new AppLauncher();
                app.setId(cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn)));
                app.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                app.setPackageName(cursor.isNull(packageNameColumn) ? null : cursor.getString(packageNameColumn));
                app.setActivityName(cursor.isNull(activityNameColumn) ? null : cursor.getString(activityNameColumn));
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
                Long contactId;
                if (cursor.isNull(contactIdColumn)) {
                    contactId = null;
                } else {
                    contactId = cursor.getLong(contactIdColumn);
                }
                app.setContactId(contactId);
                String avatar;
                if (cursor.isNull(avatarColumn)) {
                    avatar = null;
                } else {
                    avatar = cursor.getString(avatarColumn);
                }
                app.setAvatar(avatar);
                list.add(app);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // on first use, put the default apps on the desk
        if (list.isEmpty() && !getSettings().prefs.getBoolean("desktop_init", false)) {
            getSettings().setDesktopInit(true);
            ArrayList installed = InstalledApps.load(context);
            ArrayList defaults = new ArrayList<>();
            for (Object item : installed) {
                AppLauncher app = (AppLauncher) item;
                // Defaults match by package only, so every installed activity of a listed package
                // is put on the desk.
                if (ArrayOps.indexOf(DefaultApps.DESK_PACKAGES, app.packageName) != -1) {
                    defaults.add(item);
                }
            }
            for (AppLauncher app : (ArrayList<AppLauncher>) defaults) {
                app.setDesk(true);
                app.setPinTop(true);
                // All seeded apps share roughly the same update time and are all pinned, so their
                // relative order follows the save order.
                app.setUpdateTime(System.currentTimeMillis());
                // saveAppLauncher takes the lock itself, and this method does not hold it.
                saveAppLauncher(app);
            }
        }
        // Read again after seeding, so the newly saved defaults are included.
        ArrayList items = A0_2.R(context).getDesktopEntries();
        for (AppLauncher item : (ArrayList<AppLauncher>) items) {
            // Data type 1 entries link to a contact through contactId. The contact model is
            // attached here, and an entry with no contactId keeps a null model.
            if (item.dataType == 1) {
                Long contactId = item.contactId;
                if (contactId != null) {
                    long longValue = contactId.longValue();
                    item.setContactModel(A0_2.U(context).findById(longValue));
                }
            }
        }
        // contact entries whose contact no longer exists are left out
        ArrayList visible = new ArrayList<>();
        for (Object o : items) {
            AppLauncher item = (AppLauncher) o;
            if (item.dataType == 1 && item.contactModel == null) {
                continue;
            }
            // so are apps whose package is gone (uninstalled): ActivityRestarter.launchApp could
            // only say "应用未安装" for them
            if (item.dataType == 0 && !BuiltinApps.isBuiltin(item)
                    && context.getPackageManager().getLaunchIntentForPackage(item.packageName) == null) {
                continue;
            }
            visible.add(o);
        }
        // Icons are loaded only for the entries that are actually returned.
        AppIconLoader.load(context, visible);
        return visible;
    }

    /**
     * Seeding and the read happen under the lock. Icons are loaded after it is released, so other
     * dock bar calls do not wait on icon loading.
     */
    public static ArrayList getDockBarApps() {
        ArrayList list;
        synchronized (lock) {
            initDockBar();
            list = A0_2.R(context).getDockBarApps();
        }
        AppIconLoader.load(context, list);
        return list;
    }

    /**
     * Returns the hour of every clock row with tts_speak = 1. A NULL hour is kept as a null
     * element, so callers must allow nulls.
     */
    public static ArrayList getSpeakHours() {
        ClockDao clockDao = A0_2.S(context);
        SqlQuery query = SqlQuery.acquire(0, "SELECT hour FROM clocks WHERE tts_speak = 1");
        ((Database) clockDao.database).assertNotSuspendingTransaction();
        Cursor cursor = A0_2.q0((Database) clockDao.database, query);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is used because the query selects only the hour.
                list.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns every contact with sos_helper = 1, with no ORDER BY. Unlike getContacts, empty
     * contacts are not filtered out.
     */
    public static ArrayList getSosHelperContacts() {
        ContactDao contactDao = A0_2.U(context);
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM contacts WHERE sos_helper = 1 ");
        Database database = contactDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList list;
        try {
            int idColumn = CursorHelper.getColumnIndexOrThrow(cursor, "id");
            int realNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "real_name");
            int nickNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "nick_name");
            int wechatNameColumn = CursorHelper.getColumnIndexOrThrow(cursor, "wechat_name");
            int phoneNumberColumn = CursorHelper.getColumnIndexOrThrow(cursor, "phone_number");
            int autoAudioColumn = CursorHelper.getColumnIndexOrThrow(cursor, "auto_audio");
            int autoVideoColumn = CursorHelper.getColumnIndexOrThrow(cursor, "auto_video");
            int autoSysCallColumn = CursorHelper.getColumnIndexOrThrow(cursor, "auto_sys_call");
            int smsCommandColumn = CursorHelper.getColumnIndexOrThrow(cursor, "sms_command");
            int avatarColumn = CursorHelper.getColumnIndexOrThrow(cursor, "avatar");
            int callConfigColumn = CursorHelper.getColumnIndexOrThrow(cursor, "call_config");
            int emailColumn = CursorHelper.getColumnIndexOrThrow(cursor, "email");
            int colorColumn = CursorHelper.getColumnIndexOrThrow(cursor, "color");
            int sortColumn = CursorHelper.getColumnIndexOrThrow(cursor, "sort");
            int spanColumn = CursorHelper.getColumnIndexOrThrow(cursor, "span");
            int sosHelperColumn = CursorHelper.getColumnIndexOrThrow(cursor, "sos_helper");
            int isAuthColumn = CursorHelper.getColumnIndexOrThrow(cursor, "is_auth");
            int authCodeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "auth_code");
            int callFailNotificationColumn = CursorHelper.getColumnIndexOrThrow(cursor, "call_fail_notification");
            int hideHomeColumn = CursorHelper.getColumnIndexOrThrow(cursor, "hide_home");
            int webIdColumn = CursorHelper.getColumnIndexOrThrow(cursor, "web_id");
            int updateTimeLocalColumn = CursorHelper.getColumnIndexOrThrow(cursor, "update_time_local");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                UserProfile contact = new UserProfile();
                Long id;
                if (cursor.isNull(idColumn)) {
                    id = null;
                } else {
                    id = cursor.getLong(idColumn);
                }
                contact.setId(id);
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
                boolean sosHelper;
                if (cursor.getInt(sosHelperColumn) != 0) {
                    sosHelper = true;
                } else {
                    sosHelper = false;
                }
                contact.setSosHelper(sosHelper);
                boolean auth;
                if (cursor.getInt(isAuthColumn) != 0) {
                    auth = true;
                } else {
                    auth = false;
                }
                contact.setAuth(auth);
                String authCode;
                if (cursor.isNull(authCodeColumn)) {
                    authCode = null;
                } else {
                    authCode = cursor.getString(authCodeColumn);
                }
                contact.setAuthCode(authCode);
                contact.setCallFailNotification(cursor.getInt(callFailNotificationColumn) != 0);
                contact.setHideHome(cursor.getInt(hideHomeColumn) != 0);
                Long webId;
                if (cursor.isNull(webIdColumn)) {
                    webId = null;
                } else {
                    webId = cursor.getLong(webIdColumn);
                }
                contact.setWebId(webId);
                Long updateTimeLocal;
                if (cursor.isNull(updateTimeLocalColumn)) {
                    updateTimeLocal = null;
                } else {
                    updateTimeLocal = cursor.getLong(updateTimeLocalColumn);
                }
                contact.setUpdateTimeLocal(updateTimeLocal);
                list.add(contact);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public static boolean hasAutoAnswerContact() {
        ContactDao contactDao = A0_2.U(context);
        boolean exists = false;
        // EXISTS always yields exactly one row, holding 1 when any contact has auto_audio or
        // auto_video set and 0 otherwise.
        SqlQuery query = SqlQuery.acquire(0, "SELECT EXISTS(SELECT 1 FROM contacts WHERE auto_audio = 1 OR auto_video = 1 LIMIT 1)");
        Database database = contactDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                exists = true;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return exists;
    }

    /**
     * Stores the application context rather than the passed one, so an Activity passed here is not
     * retained.
     */
    public static void setContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        AppContactRepository.context = applicationContext;
        AppContactRepository.appContext = applicationContext;
    }

    /**
     * Every caller in this class holds lock before calling this.
     */
    public static void initDockBar() {
        // on first use, put the default apps into the dock bar
        if (!getSettings().prefs.getBoolean("dock_bar_init", false)) {
            ArrayList installed = InstalledApps.load(context);
            ArrayList defaults = new ArrayList<>();
            for (Object item : installed) {
                AppLauncher app = (AppLauncher) item;
                // Defaults match on the full package/activity string, unlike the desk defaults,
                // which match on the package alone.
                if (ArrayOps.indexOf(DefaultApps.DOCK_COMPONENTS, Concat.of(app.packageName, "/", app.activityName)) != -1) {
                    defaults.add(item);
                }
            }
            for (AppLauncher app : (ArrayList<AppLauncher>) defaults) {
                AppDao appDao = A0_2.R(context);
                // Reusing the stored row keeps its id, so a repeated seed updates that row instead
                // of adding a second one.
                AppLauncher existing = findApp(app);
                // only the dock bar flag is changed
                appDao.save(AppLauncher.copy(existing == null ? app : existing, null, null, true, false, false, 0L, null, null, 0, null, 524223));
            }
            // The flag is set only after every default is saved. If seeding fails partway, it runs
            // again on the next call, and the id reuse above keeps that repeat from duplicating
            // rows.
            getSettings().setDockBarInit(true);
        }
    }

    /**
     * Moves the app one place up or down in the dock order and returns the list in its new order.
     * Moving the first app up, moving the last app down, or passing an app that is not docked
     * changes nothing and saves nothing.
     */
    public static ArrayList moveDockBarApp(AppLauncher app, boolean moveUp) {
        ArrayList list;
        synchronized (lock) {
            initDockBar();
            list = (ArrayList) ListOps.toMutableList(A0_2.R(context).getDockBarApps());
            Iterator iterator = list.iterator();
            int order = 0;
            int from = 0;
            int step;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // step stays -1 on every pass, so only the direction chosen below decides the
                // target index.
                step = -1;
                if (!hasNext) {
                    // -1 marks an app that was not found, and the range check below then skips the
                    // move.
                    from = -1;
                    break;
                }
                if (Objects.equals(((AppLauncher) iterator.next()).flattenComponent(), app.flattenComponent())) {
                    break;
                }
                from++;
            }
            // For example, with [A, B, C], moving C up gives from = 2 and to = 1, so the list
            // becomes [A, C, B]. After renumbering, A, C and B get order 1, 2 and 3.
            int to = (!moveUp ? 1 : step) + from;
            if (from >= 0 && to >= 0 && to < list.size()) {
                list.add(to, (AppLauncher) list.remove(from));
                // renumber the dock order from 1
                for (Object o : list) {
                    int next = order + 1;
                    AppLauncher item = (AppLauncher) o;
                    item.setOrder2(next);
                    // Every docked app is saved again, including those whose order did not change.
                    A0_2.R(context).save(item);
                    order = next;
                }
            }
        }
        AppIconLoader.load(context, list);
        return list;
    }

    /**
     * Returns the id of the new row. If the insert throws, setTransactionSuccessful is skipped and
     * endTransaction in the finally block closes the transaction without marking it successful.
     */
    public static long insertAction(Action actions) {
        ActionDao actionDao = A0_2.Q(context);
        ((Database) actionDao.db).assertNotSuspendingTransaction();
        ((Database) actionDao.db).beginTransaction();
        long id;
        try {
            id = ((InsertAdapter) actionDao.insertionAdapter).insertAndReturnId(actions);
            ((Database) actionDao.db).setTransactionSuccessful();
        } finally {
            ((Database) actionDao.db).endTransaction();
        }
        return id;
    }

    /**
     * Docking an app that is not yet docked is checked against the visible slot count. Undocking,
     * or docking an app that is already docked, is never refused.
     */
    public static ApplyResult setDockBar(AppLauncher app, boolean dockBar) {
        AppLauncher target = app;
        ApplyResult result;
        synchronized (lock) {
            initDockBar();
            AppLauncher existing = findApp(app);
            check: {
                // adding a new app is refused when the visible slots are full
                if (dockBar && (existing == null || !existing.dockBar)) {
                    // For example, with 5 slots and 5 docked apps, a sixth is refused. With 5
                    // slots and 4 docked apps, it is accepted.
                    int slots = getSettings().getDockBarVisibleSlots();
                    if (A0_2.R(context).getDockBarApps().size() >= slots) {
                        // Any slot value other than 3 reports FIVE_APP_LIMIT.
                        result = slots == 3 ? ApplyResult.THREE_APP_LIMIT : ApplyResult.FIVE_APP_LIMIT;
                        break check;
                    }
                }
                // The stored row is used when one exists, so its id and other fields carry over.
                // Only an unknown app is saved from the caller's object.
                A0_2.R(context)
                        .save(AppLauncher.copy(existing == null ? target : existing, null, null, dockBar, false, false, 0L, null, null, 0, null,
                        524223));
                result = ApplyResult.APPLIED;
            }
        }
        return result;
    }
}
