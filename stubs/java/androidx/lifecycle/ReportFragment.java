// Stand-in for AndroidX Lifecycle's ReportFragment (androidx.lifecycle.ReportFragment). Here the
// activity reports its own lifecycle, so nothing is injected.
package androidx.lifecycle;

import android.app.Activity;

public class ReportFragment {
    public static void injectIfNeededIn(Activity activity) {
    }
}
