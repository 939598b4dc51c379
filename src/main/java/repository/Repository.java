package repository;

import android.content.Context;

import app.data.ApiClient;
import app.epg.Channel;
import app.epg.Device;
import app.epg.ShowTime;

import hu.galbefen.tarrmobiltv.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import room.Room;

/**
 * The app's data repository: the context, this device, the local database ("mobiltvdb") and the
 * executor that loaders run on. One database is shared by the whole process.
 */
public final class Repository {
    public static AppDatabase sharedDatabase;
    public final Context context;
    public final Device device;
    public final AppDatabase database;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Repository(Context context) {
        this.context = context.getApplicationContext();
        this.device = Device.fromContext(this.context);
        synchronized (Repository.class) {
            if (sharedDatabase == null) {
                sharedDatabase = Room.databaseBuilder(this.context, AppDatabase.class, "mobiltvdb").build();
            }
            this.database = sharedDatabase;
        }
    }

    public boolean loading;

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * The stored show of the channel that follows the given show, or null when none is stored.
     */
    public ShowTime findCached(int channelId, int showtimeId) {
        ArrayList<ShowTime> shows = database.showtimeDao().findNext(channelId, showtimeId);
        return shows.isEmpty() ? null : shows.get(0);
    }

    /**
     * The stored show of the channel that precedes the given show, or null when none is stored.
     */
    public ShowTime findCachedAt(int channelId, int showtimeId) {
        ArrayList<ShowTime> shows = database.showtimeDao().findPrevious(channelId, showtimeId);
        return shows.isEmpty() ? null : shows.get(0);
    }

    /**
     * The stored channel between its neighbours in channel order: previous, itself, next (the
     * list wraps around). Before the guide has stored channels, the app's channel list serves.
     * Empty when the channel is in neither.
     */
    public ArrayList listForChannel(int channelId) {
        ArrayList<Channel> channels = database.channelDao().getAll();
        if (channels.isEmpty() && ApiClient.getInstance().username != null) {
            channels = new ArrayList<>((List<Channel>) ApiClient.getInstance().username);
        }
        ArrayList surrounding = new ArrayList();
        int size = channels.size();
        for (int i = 0; i < size; i++) {
            if (channels.get(i).id == channelId) {
                surrounding.add(channels.get((i + size - 1) % size));
                surrounding.add(channels.get(i));
                surrounding.add(channels.get((i + 1) % size));
            }
        }
        return surrounding;
    }
}
