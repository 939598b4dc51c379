// Stand-in for AndroidX core's KeyEventDispatcher.Component (androidx.core.view.KeyEventDispatcher.Component).
package app.keys;

import android.view.KeyEvent;

public interface KeyEventSuperDispatcher {
    boolean dispatchKeyEventSuper(KeyEvent event);
}
