/*
 * Declares the database contract, in which subclasses supply the channel and showtime DAOs.
 */
package hu.galbefen.tarrmobiltv;

import dao.ChannelDao;
import dao.ShowtimeDao;

import room.DatabaseBase;

public abstract class AppDatabase extends DatabaseBase {
    public abstract ChannelDao channelDao();

    public abstract ShowtimeDao showtimeDao();
}
