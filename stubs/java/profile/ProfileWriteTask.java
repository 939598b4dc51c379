// Stand-in for AndroidX profileinstaller's deferred write task (ProfileInstallerInitializer lambda): nothing is written here.
package profile;

import android.content.Context;

public final class ProfileWriteTask implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileWriteTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
