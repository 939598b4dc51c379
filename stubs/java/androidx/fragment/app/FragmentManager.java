// Stand-in for AndroidX Fragment (androidx.fragment.app.FragmentManager): keeps an activity's
// fragments, puts each fragment's view into its container and moves the fragments with the
// activity's lifecycle.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.lifecycle.n;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final f.j_2 host;
    public final List<y_2> fragments = new ArrayList<>();

    public FragmentManager(f.j_2 host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void add(ViewGroup container, y_2 fragment) {
        fragments.add(fragment);
        fragment.performAttach(host);
        fragment.performCreateView(container);
        n state = host.getLifecycle().getCurrentState();
        if (state.isAtLeast(n.STARTED)) {
            fragment.moveTo(n.STARTED);
        }
        if (state.isAtLeast(n.RESUMED)) {
            fragment.moveTo(n.RESUMED);
        }
    }

    void remove(y_2 fragment) {
        if (fragments.remove(fragment)) {
            fragment.performDestroy();
        }
    }

    void replace(ViewGroup container, y_2 fragment) {
        for (y_2 old : new ArrayList<>(fragments)) {
            if (old.container == container) {
                remove(old);
            }
        }
        add(container, fragment);
    }

    /** Called by the activity on each of its lifecycle steps. */
    public void dispatchState(n state) {
        for (y_2 fragment : new ArrayList<>(fragments)) {
            if (state == n.DESTROYED) {
                fragment.performDestroy();
            } else {
                fragment.moveTo(state);
            }
        }
        if (state == n.DESTROYED) {
            fragments.clear();
        }
    }
}
