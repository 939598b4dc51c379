// Stand-in for AndroidX Fragment (androidx.fragment.app.FragmentTransaction): add / replace / remove,
// applied on commit.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    public final FragmentManager manager;
    public final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    ViewGroup container(int containerViewId) {
        View view = manager.host.findViewById(containerViewId);
        return (ViewGroup) view;
    }

    public FragmentTransaction add(final int containerViewId, final Fragment fragment) {
        ops.add(() -> manager.add(container(containerViewId), fragment));
        return this;
    }

    public FragmentTransaction add(final ViewGroup container, final Fragment fragment) {
        ops.add(() -> manager.add(container, fragment));
        return this;
    }

    public FragmentTransaction replace(final int containerViewId, final Fragment fragment) {
        ops.add(() -> manager.replace(container(containerViewId), fragment));
        return this;
    }

    public FragmentTransaction replace(final ViewGroup container, final Fragment fragment) {
        ops.add(() -> manager.replace(container, fragment));
        return this;
    }

    public FragmentTransaction remove(final Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    /** Applied at once (commitNow), so the new fragment's view is there when commit returns. */
    public int commit() {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        // This is always 0 here. AndroidX returns the back stack entry id, or a negative number
        // when the transaction was not added to the back stack.
        return 0;
    }
}
