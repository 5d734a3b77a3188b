package room;

import java.util.Map;
import java.util.Set;

/**
 * Room's InvalidationTracker, built with the database, its shadow tables, its views and the names
 * of the tables it watches.
 */
public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public InvalidationTracker(androidx.room.RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
