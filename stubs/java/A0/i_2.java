// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper (obfuscated as A0.i_2) as WorkManager's no-backup factory builds it.
package A0;

import android.content.Context;

public class i_2 implements z0.c_2 {
    public final Context context;
    public final String name;
    public final U1.h callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public i_2(Context context, String name, U1.h callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
