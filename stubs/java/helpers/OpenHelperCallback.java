// Stand-in for the Room runtime's RoomOpenHelper (androidx.room.RoomOpenHelper): the open helper's
// callback, which lets the generated schema delegate create the tables when the file is new.
package helpers;

import android.database.sqlite.SQLiteDatabase;

import room.DatabaseConfig;

public final class OpenHelperCallback {
    /** The generated schema's part: creates all tables of a new database. */
    public abstract static class Delegate {
        public abstract void createAllTables(SQLiteDatabase db);
    }

    public final int version = 1;
    public final DatabaseConfig config;
    public final Delegate delegate;
    public final String identityHash;
    public final String legacyHash;

    public OpenHelperCallback(DatabaseConfig config, Delegate delegate, String identityHash, String legacyHash) {
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
    }
}
