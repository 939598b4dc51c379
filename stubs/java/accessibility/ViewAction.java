// Stand-in for AndroidX core's AccessibilityViewCommand (androidx.core.view.accessibility).
package accessibility;

import android.view.View;

public interface ViewAction {
    boolean handleClick(View view);
}
