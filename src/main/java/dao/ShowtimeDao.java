package dao;

import android.database.Cursor;

import app.epg.ShowTime;

import java.util.ArrayList;
import java.util.List;

import room.DatabaseBase;

import statements.EntityAdapter;

/**
 * The generated DAO of the showtime table.
 */
public final class ShowtimeDao {
    public DatabaseBase database;
    public EntityAdapter entityAdapter;

    public void insertAll(List showTimes) {
        entityAdapter.insert(showTimes);
    }

    public ArrayList<ShowTime> findById(int id) {
        return query("SELECT * FROM `showtime` WHERE `id` = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The channel's show that starts when the given show ends; empty when it or the given show is
     * not stored (a later stored show is not taken for it).
     */
    public ArrayList<ShowTime> findNext(int channelId, int showtimeId) {
        return query("SELECT * FROM `showtime` WHERE `channelId` = ? AND `startTime` = (SELECT `startTime` + `runtime` FROM `showtime` WHERE `id` = ?) LIMIT 1",
                new String[]{String.valueOf(channelId), String.valueOf(showtimeId)});
    }

    /**
     * The channel's show that ends when the given show starts; empty when it or the given show is
     * not stored (an earlier stored show is not taken for it).
     */
    public ArrayList<ShowTime> findPrevious(int channelId, int showtimeId) {
        return query("SELECT * FROM `showtime` WHERE `channelId` = ? AND `startTime` + `runtime` = (SELECT `startTime` FROM `showtime` WHERE `id` = ?) LIMIT 1",
                new String[]{String.valueOf(channelId), String.valueOf(showtimeId)});
    }

    private ArrayList<ShowTime> query(String sql, String[] args) {
        ArrayList<ShowTime> showTimes = new ArrayList<>();
        Cursor cursor = database.getWritableDatabase().rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                showTimes.add(new ShowTime(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("channelId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("ageLimit")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("catchUpId")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("updatedAt")),
                        cursor.getString(cursor.getColumnIndexOrThrow("pictureLink")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("startTime")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("runtime")),
                        cursor.getString(cursor.getColumnIndexOrThrow("filmHighlight")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("blackout"))));
            }
        } finally {
            cursor.close();
        }
        return showTimes;
    }
}
