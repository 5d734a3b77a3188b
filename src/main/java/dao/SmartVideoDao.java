package dao;

/**
 * Marker for the smart_videos DAO in the database's type converter map; no caller queries the
 * table yet.
 */
public final class SmartVideoDao {
    private SmartVideoDao() {
    }
}
