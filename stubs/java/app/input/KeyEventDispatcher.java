// Stand-in for AndroidX core's KeyEventDispatcher (androidx.core.view.KeyEventDispatcher):
// no unhandled-key listeners here; the event goes to the component's own dispatch.
package app.input;

import android.view.KeyEvent;
import android.view.View;

import app.keys.KeyEventSuperDispatcher;

public final class KeyEventDispatcher {
    private KeyEventDispatcher() {
    }

    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        return false;
    }

    public static boolean dispatchKeyEvent(KeyEventSuperDispatcher component, View root, Object callback, KeyEvent event) {
        return component.dispatchKeyEventSuper(event);
    }
}
