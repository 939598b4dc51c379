// Stand-in for the Room runtime's entry point (androidx.room.Room): databaseBuilder(...).build()
// instantiates the generated "<class>_Impl", hands it its config and opens it.
package room;

import android.content.Context;

import app.openhelper.framework.DefaultOpenHelper;

public final class Room {
    private Room() {
    }

    /**
     * The name is not checked, whereas Room throws IllegalArgumentException for a null or blank
     * name.
     */
    public static <T extends DatabaseBase> Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new Builder<>(context, klass, name);
    }

    public static final class Builder<T extends DatabaseBase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            T database;
            try {
                database = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create database " + klass.getName(), e);
            }
            // The database opens at once here, whereas Room opens it lazily on first access.
            database.init(new DatabaseConfig(context, name, config -> new DefaultOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery)));
            return database;
        }
    }
}
