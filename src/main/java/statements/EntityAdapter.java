/*
 * Writes Channel and ShowTime entities into the tables the schema creates. createQuery gives the
 * kind's SQL, bind turns one entity into arguments in the same column order, and insert runs both
 * for each entity.
 */
package statements;

import android.database.sqlite.SQLiteDatabase;

import app.epg.Channel;
import app.epg.ShowTime;

import java.util.List;

import room.DatabaseBase;

/**
 * The generated insert statement of one entity: kind 7 a Channel into channel, kind 8 a ShowTime
 * into showtime. A row with the same id is replaced.
 */
public final class EntityAdapter {
    public final DatabaseBase database;
    public final int kind;

    public EntityAdapter(DatabaseBase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public String createQuery() {
        switch (kind) {
            case 7:
                return "INSERT OR REPLACE INTO `channel` (`id`,`catchUpRights`,`order`,`parentId`,`name`,`slug`,`type`,`logoLarge`,`logoSmall`) VALUES (?,?,?,?,?,?,?,?,?)";
            // Any kind other than 7 is treated as a showtime.
            default:
                return "INSERT OR REPLACE INTO `showtime` (`id`,`channelId`,`title`,`ageLimit`,`catchUpId`,`updatedAt`,`pictureLink`,`startTime`,`runtime`,`filmHighlight`,`blackout`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    public Object[] bind(Object entity) {
        switch (kind) {
            case 7: {
                Channel channel = (Channel) entity;
                // The array positions must match the column list in createQuery; a different order
                // would store values in the wrong columns.
                return new Object[]{channel.id, channel.catchUpRights, channel.order, channel.parentId, channel.name, channel.slug, channel.type, channel.logoLarge, channel.logoSmall};
            }
            default: {
                ShowTime show = (ShowTime) entity;
                return new Object[]{show.id, show.channelId, show.title, show.ageLimit, show.catchUpId, show.updatedAt, show.pictureLink, show.startTime, show.runtime, show.filmHighlight, show.blackout};
            }
        }
    }

    /**
     * Inserts every entity in one transaction.
     */
    public void insert(List entities) {
        SQLiteDatabase db = database.getWritableDatabase();
        // The whole batch is one transaction. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row written so far.
        db.beginTransaction();
        try {
            for (Object entity : entities) {
                // The query string is rebuilt for each row. An empty list commits an empty
                // transaction.
                db.execSQL(createQuery(), bind(entity));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
