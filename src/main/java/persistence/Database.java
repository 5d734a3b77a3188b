package persistence;

/**
 * Room's RoomDatabase under the name the repository code uses; the app's database class derives
 * from it, so a DAO's database can be used as either.
 */
public abstract class Database extends androidx.room.RoomDatabase {
}
