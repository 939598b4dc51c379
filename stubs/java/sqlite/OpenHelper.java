// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (androidx.sqlite.db.SupportSQLiteOpenHelper),
// here handing out Android's own SQLiteDatabase.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public interface OpenHelper {
    SQLiteDatabase getWritableDatabase();
}
