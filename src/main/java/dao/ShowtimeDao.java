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
     * The channel's first show that starts after the given show's start; empty when there is none
     * or the given show is not stored.
     */
    public ArrayList<ShowTime> findNext(int channelId, int showtimeId) {
        return query("SELECT * FROM `showtime` WHERE `channelId` = ? AND `startTime` > (SELECT `startTime` FROM `showtime` WHERE `id` = ?) ORDER BY `startTime` ASC LIMIT 1",
                new String[]{String.valueOf(channelId), String.valueOf(showtimeId)});
    }

    /**
     * The channel's last show that starts before the given show's start; empty when there is none
     * or the given show is not stored.
     */
    public ArrayList<ShowTime> findPrevious(int channelId, int showtimeId) {
        return query("SELECT * FROM `showtime` WHERE `channelId` = ? AND `startTime` < (SELECT `startTime` FROM `showtime` WHERE `id` = ?) ORDER BY `startTime` DESC LIMIT 1",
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
