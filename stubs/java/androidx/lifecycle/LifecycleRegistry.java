// Stand-in for AndroidX Lifecycle's LifecycleRegistry (androidx.lifecycle.LifecycleRegistry): holds an
// owner's current state and tells its listeners (LiveData observations) when it changes.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    /** Told of every state change of the owner. */
    public interface Listener {
        void onStateChanged(Lifecycle.State state);
    }

    public final LifecycleOwner owner;
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    public final List<Listener> listeners = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public Lifecycle.State getCurrentState() {
        return state;
    }

    public void setCurrentState(Lifecycle.State newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(newState);
        }
        if (newState == Lifecycle.State.DESTROYED) {
            listeners.clear();
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }
}
