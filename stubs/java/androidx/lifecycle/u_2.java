// Stand-in for AndroidX Lifecycle (androidx.lifecycle.LifecycleRegistry, obfuscated as u_2): holds an
// owner's current state and tells its listeners (LiveData observations) when it changes.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class u_2 {
    /** Told of every state change of the owner. */
    public interface Listener {
        void onStateChanged(n state);
    }

    public final s_2 owner;
    public n state = n.INITIALIZED;
    public final List<Listener> listeners = new ArrayList<>();

    public u_2(s_2 owner) {
        this.owner = owner;
    }

    public n getCurrentState() {
        return state;
    }

    /** markState / setCurrentState. */
    public void g(n newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(newState);
        }
        if (newState == n.DESTROYED) {
            listeners.clear();
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }
}
