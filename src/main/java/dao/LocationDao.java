package dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

import persistence.Database;

/**
 * DAO of the locations table; holds the database it runs on.
 */
public final class LocationDao {
    public final Database database;

    public LocationDao(Database database) {
        this.database = database;
    }

    /** Stores one fix, latitude and longitude as text (as the table keeps them). */
    public void insert(String lat, String lng) {
        database.assertNotMainThread();
        SupportSQLiteStatement statement = database.compileStatement("INSERT INTO `locations` (`lat`,`lng`) VALUES (?,?)");
        statement.bindString(1, lat);
        statement.bindString(2, lng);
        database.beginTransaction();
        try {
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            try {
                statement.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
