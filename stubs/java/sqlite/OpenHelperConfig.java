// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration: context, file name, callback
// and the two framework flags.
package sqlite;

import android.content.Context;

import helpers.OpenHelperCallback;

/**
 * Holds the open helper's context, file name, callback and flags unchanged.
 */
public final class OpenHelperConfig {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public OpenHelperConfig(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
