// Stand-in for Material Components (the accessibility timeout step of BaseTransientBottomBar.getDuration,
// under the name manager.TimeoutHelper): the user's recommended timeout for a snackbar with text and
// controls (0 keeps the default length).
package manager;

import android.view.accessibility.AccessibilityManager;

public final class TimeoutHelper {
    private TimeoutHelper() {
    }

    public static int recommendedTimeout(AccessibilityManager accessibilityManager) {
        if (accessibilityManager == null) {
            return 0;
        }
        return accessibilityManager.getRecommendedTimeoutMillis(0,
                AccessibilityManager.FLAG_CONTENT_TEXT | AccessibilityManager.FLAG_CONTENT_CONTROLS);
    }
}
