/*
 * Reads channel rows from the SQLite database into Channel objects and writes lists of them
 * through the entity adapter. Both read methods share one private query helper, which maps every
 * column by name and closes the cursor even when mapping throws.
 */
package dao;

import android.database.Cursor;

import app.epg.Channel;

import java.util.ArrayList;
import java.util.List;

import room.DatabaseBase;

import statements.EntityAdapter;

/**
 * The generated DAO of the channel table. Channels read back carry their scalar fields and empty
 * show time and category lists.
 */
public final class ChannelDao {
    public DatabaseBase database;
    public EntityAdapter entityAdapter;

    public void insertAll(List channels) {
        entityAdapter.insert(channels);
    }

    public Channel findById(int id) {
        // Only the first matching row is kept; no match returns null rather than throwing.
        ArrayList<Channel> channels = query("SELECT * FROM `channel` WHERE `id` = ?", new String[]{String.valueOf(id)});
        return channels.isEmpty() ? null : channels.get(0);
    }

    /**
     * Every stored channel in channel order.
     */
    public ArrayList<Channel> getAll() {
        // Ties in order are broken by id, so the sequence is the same on every call.
        return query("SELECT * FROM `channel` ORDER BY `order`, `id`", new String[0]);
    }

    private ArrayList<Channel> query(String sql, String[] args) {
        ArrayList<Channel> channels = new ArrayList<>();
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from the
        // result, and the finally block still closes the cursor.
        Cursor cursor = database.getWritableDatabase().rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                Channel channel = new Channel();
                channel.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                channel.catchUpRights = cursor.getInt(cursor.getColumnIndexOrThrow("catchUpRights"));
                channel.order = cursor.getInt(cursor.getColumnIndexOrThrow("order"));
                channel.parentId = cursor.getInt(cursor.getColumnIndexOrThrow("parentId"));
                channel.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                channel.slug = cursor.getString(cursor.getColumnIndexOrThrow("slug"));
                channel.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                channel.logoLarge = cursor.getString(cursor.getColumnIndexOrThrow("logoLarge"));
                channel.logoSmall = cursor.getString(cursor.getColumnIndexOrThrow("logoSmall"));
                // Empty lists rather than null, so callers can call isEmpty or iterate directly;
                // ChannelObserver calls showTimes.isEmpty() without a null check.
                channel.showTimes = new ArrayList<>();
                channel.categories = new ArrayList<>();
                channels.add(channel);
            }
        } finally {
            cursor.close();
        }
        return channels;
    }
}
