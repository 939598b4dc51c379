package repository;

import android.content.Context;

import app.epg.Device;

import hu.galbefen.tarrmobiltv.AppDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import room.Room;

/**
 * The app's data repository: the context, this device, the local database ("mobiltvdb") and the
 * executor that loaders run on. One database is shared by the whole process.
 */
public final class TaskExecutor {
    public static AppDatabase sharedDatabase;
    public final Context context;
    public final Device device;
    public final AppDatabase database;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TaskExecutor(Context context) {
        this.context = context.getApplicationContext();
        this.device = Device.fromContext(this.context);
        synchronized (TaskExecutor.class) {
            if (sharedDatabase == null) {
                sharedDatabase = Room.databaseBuilder(this.context, AppDatabase.class, "mobiltvdb").build();
            }
            this.database = sharedDatabase;
        }
    }
}
