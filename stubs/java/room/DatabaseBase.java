// Stand-in for the Room runtime's database base class (androidx.room.RoomDatabase): the generated
// _Impl supplies the open helper; DAOs run their SQL on getWritableDatabase().
package room;

import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.OpenHelper;

public abstract class DatabaseBase {
    public OpenHelper openHelper;
    public TableTracker tableTracker;

    public abstract TableTracker createTableTracker();

    public abstract OpenHelper createOpenHelper(DatabaseConfig config);

    public abstract List getMigrations(LinkedHashMap map);

    public abstract Set getMigrationSpecs();

    public abstract Map getRequiredConverters();

    /** Builds the open helper from the config and opens the database (creating it on first use). */
    public void init(DatabaseConfig config) {
        this.openHelper = createOpenHelper(config);
        this.tableTracker = createTableTracker();
        this.openHelper.getWritableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }
}
