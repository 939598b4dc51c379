// Stand-in for the Room runtime's database configuration (androidx.room.DatabaseConfiguration):
// the context, the file name and the open-helper factory.
package room;

import android.content.Context;

import app.openhelper.OpenHelperFactory;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final OpenHelperFactory openHelperFactory;

    public DatabaseConfig(Context context, String name, OpenHelperFactory openHelperFactory) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
    }
}
