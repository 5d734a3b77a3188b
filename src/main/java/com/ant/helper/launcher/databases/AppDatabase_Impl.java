/*
 * Concrete database behind AppDatabase. It registers eight table names with an invalidation
 * tracker, builds the SQLite open helper through the factory carried in the DatabaseConfiguration,
 * and reports no auto-migrations. It maps seven DAO classes to empty type-converter lists. Each of
 * the five DAO getters creates its DAO on first use with double-checked locking on this and caches
 * it in a volatile field, so later calls skip the lock.
 */
package com.ant.helper.launcher.databases;

import schema.OpenDelegate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import intrinsics.Intrinsics;

import common.InsertionAdapter;

import dao.ActionDao;
import dao.AppDao;
import app.camera.ClockDao;
import app.camera.ContactDao;
import dao.LocationDao;
import dao.SharedStatement;
import dao.SmartPicDao;
import dao.SmartVideoDao;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int $stable = 0;
    /**
     * Volatile so the unlocked first read in each getter sees a DAO that another thread has fully
     * published inside the synchronized block.
     */
    public volatile ClockDao clockDao;
    public volatile LocationDao locationDao;
    public volatile AppDao appDao;
    public volatile ActionDao actionDao;
    public volatile ContactDao contactDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker gets no shadow-table or view mappings and observes
        // only the table names passed after them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contacts",
                "family_contact_links", "apps", "locations", "clocks", "actions", "smart_pics",
                "smart_videos");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The delegate wraps this database, and the callback is handed to the open helper as its
        // open callback.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenDelegate(this, 15, 1), "c88f481990a7e4bd0343adc529de61f2", "ecd8447ab5df7ba3717654e8dcf789ac");
        final Context context = config.context;
        // Fails fast on a null context before it is stored in the helper configuration.
        Intrinsics.checkNotNullParameter(context, "context");
        final Configuration configuration = new Configuration(context, config.name, _openCallback, false, false);
        // The concrete SQLite helper comes from the factory supplied in config, so the caller
        // chooses the implementation.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(configuration);
        return _helper;
    }

    @Override
    public final List getAutoMigrations(final Map map) {
        // Returns a new empty list on each call, meaning no automatic migrations are applied.
        final List _autoMigrations = new ArrayList(0);
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final Set _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every listed DAO, including SmartPicDao and SmartVideoDao, which have no getter here,
        // maps to an empty list, declaring that none requires a type converter.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ContactDao.class, Collections.emptyList());
        _typeConvertersMap.put(ClockDao.class, Collections.emptyList());
        _typeConvertersMap.put(SmartPicDao.class, Collections.emptyList());
        _typeConvertersMap.put(LocationDao.class, Collections.emptyList());
        _typeConvertersMap.put(AppDao.class, Collections.emptyList());
        _typeConvertersMap.put(ActionDao.class, Collections.emptyList());
        _typeConvertersMap.put(SmartVideoDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final AppDao getAppDao() {
        // Fast path without locking; only the first callers fall into the synchronized block,
        // where the null check is repeated so two racing threads still create one AppDao.
        if (appDao != null) {
            return appDao;
        } else {
            synchronized (this) {
                if(appDao == null) {
                    appDao = new AppDao(this);
                }
                return appDao;
            }
        }
    }

    @Override
    public final ContactDao getContactDao() {
        if (contactDao != null) {
            return contactDao;
        } else {
            synchronized (this) {
                if(contactDao == null) {
                    contactDao = new ContactDao(this);
                }
                return contactDao;
            }
        }
    }

    @Override
    public final LocationDao getLocationDao() {
        if (locationDao != null) {
            return locationDao;
        } else {
            synchronized (this) {
                if(locationDao == null) {
                    locationDao = new LocationDao(this);
                }
                return locationDao;
            }
        }
    }

    @Override
    public final ClockDao getClockDao() {
        if (clockDao != null) {
            return clockDao;
        } else {
            synchronized (this) {
                if(clockDao == null) {
                    clockDao = new ClockDao(this);
                }
                return clockDao;
            }
        }
    }

    @Override
    public final ActionDao getActionDao() {
        if (actionDao != null) {
            return actionDao;
        } else {
            synchronized (this) {
                if(actionDao == null) {
                    // This DAO is wired by hand: database, insertion adapter and two shared statements.
                    ActionDao dao = new ActionDao();
                    dao.db = this;
                    // The insertion adapter and both shared statements receive this database so
                    // they all run against the same connection source.
                    dao.insertionAdapter = new InsertionAdapter(dao, this, 10);
                    // The two statements are built alike and differ only in the index, 0 and 1.
                    dao.firstStatement = new SharedStatement(this, 0);
                    dao.secondStatement = new SharedStatement(this, 1);
                    // Published to the volatile field only after every member has been set, so a
                    // thread on the unlocked fast path never sees a partly wired DAO.
                    actionDao = dao;
                }
                return actionDao;
            }
        }
    }
}
