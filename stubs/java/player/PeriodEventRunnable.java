// Stand-in for an ExoPlayer MediaSourceList event-forwarding lambda (media period created/unused/released, DRM keys loaded); plain body.
package player;

import android.util.Pair;

public final class PeriodEventRunnable implements Runnable {
    public final Object owner;
    public final Pair pair;
    public final int kind;

    public PeriodEventRunnable(Object owner, Pair pair, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
