// Stand-in for AndroidX Lifecycle (androidx.lifecycle.ReportFragment, obfuscated as L_2):
// static g(Activity) = injectIfNeededIn. Here the activity reports its own lifecycle, so nothing is injected.
package androidx.lifecycle;

import android.app.Activity;

public class L_2 {
    public static void g(Activity activity) {
    }
}
