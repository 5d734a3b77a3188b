package dao;

/**
 * Marker for the smart_pics DAO in the database's type converter map; the DAO itself is
 * app.camera.DatabaseParts.
 */
public final class SmartPicDao {
    private SmartPicDao() {
    }
}
