// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper: Android's own SQLiteOpenHelper opens or
// creates the database file by name and lets the Room callback create the schema on first open.
package app.openhelper.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import helpers.OpenHelperCallback;

import sqlite.OpenHelper;

public final class DefaultOpenHelper implements OpenHelper {
    private final SQLiteOpenHelper delegate;

    public DefaultOpenHelper(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.delegate = new SQLiteOpenHelper(context, name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }
}
