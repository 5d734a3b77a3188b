package dao;

import persistence.Database;

/**
 * DAO of the locations table; holds the database it runs on.
 */
public final class LocationDao {
    public final Database database;

    public LocationDao(Database database) {
        this.database = database;
    }
}
