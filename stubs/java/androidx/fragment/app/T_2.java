// Stand-in for AndroidX Fragment (androidx.fragment.app.FragmentManager internals, obfuscated as T_2):
// E = the queue of launched requests, c = the fragment store; R(), p(), t() are the manager's steps
// that first-commit library copies call (no work here).
package androidx.fragment.app;

import java.util.ArrayDeque;

public class T_2 {
    public ArrayDeque E = new ArrayDeque();
    public widgets.TaskExecutor c;

    /** execPendingActions. */
    public void R() {
    }

    /** dispatchOptionsItemSelected: false, no fragment menu handles it. */
    public boolean p() {
        return false;
    }

    /** dispatchPrepareOptionsMenu. */
    public void t() {
    }
}
