/*
 * Declares the abstract database, which extends RoomDatabase and exposes five DAOs through
 * abstract getters that a concrete subclass implements. It also holds a public static slot for a
 * shared instance and fourteen prebuilt schema migrations, numbered 1 to 14.
 */
package com.ant.helper.launcher.databases;

import schema.SchemaMigration;

import app.launcher.steps.RoomDatabase;

import dao.ActionDao;
import dao.AppDao;
import app.camera.ClockDao;
import app.camera.ContactDao;
import dao.LocationDao;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * Public, static and mutable; no code in this class assigns it, so whatever reads it must
     * expect null until it has been set somewhere.
     */
    public static AppDatabase instance;

    public abstract AppDao getAppDao();

    public abstract ContactDao getContactDao();

    public abstract LocationDao getLocationDao();

    public abstract ClockDao getClockDao();

    public abstract ActionDao getActionDao();

    /**
     * Each of these migrations is built from a single number; they are ordinary static finals,
     * created once when the class loads.
     */
    public static final SchemaMigration migration6 = new SchemaMigration(6);
    public static final SchemaMigration migration7 = new SchemaMigration(7);
    public static final SchemaMigration migration8 = new SchemaMigration(8);
    public static final SchemaMigration migration9 = new SchemaMigration(9);
    public static final SchemaMigration migration10 = new SchemaMigration(10);
    public static final SchemaMigration migration11 = new SchemaMigration(11);
    public static final SchemaMigration migration12 = new SchemaMigration(12);
    public static final SchemaMigration migration13 = new SchemaMigration(13);
    public static final SchemaMigration migration14 = new SchemaMigration(14);

    public static final SchemaMigration migration1 = new SchemaMigration(1);
    public static final SchemaMigration migration2 = new SchemaMigration(2);
    public static final SchemaMigration migration3 = new SchemaMigration(3);
    /**
     * The only migration built with the two-argument constructor; the rest pass just their number.
     */
    public static final SchemaMigration migration4 = new SchemaMigration(4, 0);
    public static final SchemaMigration migration5 = new SchemaMigration(5);
}
