// Stand-in for the Room runtime's InvalidationTracker (androidx.room.InvalidationTracker): holds the
// observed table names; nothing observes them here.
package room;

import java.util.Map;

public final class TableTracker {
    public final DatabaseBase database;
    public final String[] tableNames;

    public TableTracker(DatabaseBase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
