// Stand-in for AndroidX Fragment (the launcher that Fragment.registerForActivityResult returns,
// obfuscated as s_2): a(Intent) launches through the launcher that the registration put into the
// shared reference.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;

import java.util.concurrent.atomic.AtomicReference;

public class s_2 extends ActivityResultLauncher {
    public final AtomicReference launcherReference;

    public s_2(AtomicReference launcherReference) {
        this.launcherReference = launcherReference;
    }

    @Override
    public void a(Object input) {
        ActivityResultLauncher launcher = (ActivityResultLauncher) launcherReference.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.a(input);
    }
}
