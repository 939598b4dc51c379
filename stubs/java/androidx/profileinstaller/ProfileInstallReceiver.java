// Stand-in for AndroidX ProfileInstaller (androidx.profileinstaller.ProfileInstallReceiver): a plain
// broadcast receiver that ignores what it gets.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
