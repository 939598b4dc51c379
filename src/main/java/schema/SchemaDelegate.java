package schema;

import android.database.sqlite.SQLiteDatabase;

import helpers.OpenHelperCallback;

import room.DatabaseBase;

/**
 * The generated schema of AppDatabase: the tables channel (Channel's scalar fields) and showtime
 * (the fields of ShowTime's full constructor), created when the database file is new.
 */
public final class SchemaDelegate extends OpenHelperCallback.Delegate {
    public final DatabaseBase database;

    public SchemaDelegate(DatabaseBase database) {
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`id` INTEGER NOT NULL, `catchUpRights` INTEGER NOT NULL, `order` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `name` TEXT, `slug` TEXT, `type` TEXT, `logoLarge` TEXT, `logoSmall` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `showtime` (`id` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `title` TEXT, `ageLimit` INTEGER NOT NULL, `catchUpId` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `pictureLink` TEXT, `startTime` INTEGER NOT NULL, `runtime` INTEGER NOT NULL, `filmHighlight` TEXT, `blackout` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
}
