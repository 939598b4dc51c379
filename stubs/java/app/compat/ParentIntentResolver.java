// Stand-in for AndroidX core's NavUtils.getParentActivityIntent(Context, ComponentName):
// the parent named in the activity's manifest entry, or null.
package app.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class ParentIntentResolver {
    private ParentIntentResolver() {
    }

    public static Intent getParentIntent(Context context, ComponentName component) throws PackageManager.NameNotFoundException {
        ActivityInfo info = context.getPackageManager().getActivityInfo(component, 0);
        String parent = info.parentActivityName;
        if (parent == null) {
            return null;
        }
        return new Intent().setComponent(new ComponentName(component.getPackageName(), parent));
    }
}
