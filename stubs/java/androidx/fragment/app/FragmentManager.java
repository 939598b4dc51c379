// Stand-in for AndroidX Fragment (androidx.fragment.app.FragmentManager): keeps an activity's
// fragments, puts each fragment's view into its container and moves the fragments with the
// activity's lifecycle.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final AppCompatActivity host;
    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentManager(AppCompatActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void add(ViewGroup container, Fragment fragment) {
        fragments.add(fragment);
        fragment.performAttach(host);
        fragment.performCreateView(container);
        Lifecycle.State state = host.getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            fragment.moveTo(Lifecycle.State.STARTED);
        }
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            fragment.moveTo(Lifecycle.State.RESUMED);
        }
    }

    void remove(Fragment fragment) {
        if (fragments.remove(fragment)) {
            fragment.performDestroy();
        }
    }

    void replace(ViewGroup container, Fragment fragment) {
        for (Fragment old : new ArrayList<>(fragments)) {
            // Old fragments are matched by container view object, whereas AndroidX matches them by
            // container id.
            if (old.container == container) {
                remove(old);
            }
        }
        add(container, fragment);
    }

    /** Called by the activity on each of its lifecycle steps. */
    public void dispatchState(Lifecycle.State state) {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (state == Lifecycle.State.DESTROYED) {
                fragment.performDestroy();
            } else {
                fragment.moveTo(state);
            }
        }
        if (state == Lifecycle.State.DESTROYED) {
            fragments.clear();
        }
    }
}
