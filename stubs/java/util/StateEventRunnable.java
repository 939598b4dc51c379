// Stand-in for an ExoPlayer event-dispatch lambda (DRM session acquired with its state); plain body.
package util;

import android.util.Pair;

public final class StateEventRunnable implements Runnable {
    public final Object owner;
    public final Pair pair;
    public final int state;
    public final int kind;

    public StateEventRunnable(Object owner, Pair pair, int state, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
