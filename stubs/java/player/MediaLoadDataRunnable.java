// Stand-in for an ExoPlayer MediaSourceList event-forwarding lambda (downstream format changed / upstream discarded); plain body.
package player;

import android.util.Pair;
import app.media.MediaLoadData;

public final class MediaLoadDataRunnable implements Runnable {
    public final Object owner;
    public final Pair pair;
    public final MediaLoadData mediaLoadData;
    public final int kind;

    public MediaLoadDataRunnable(Object owner, Pair pair, MediaLoadData mediaLoadData, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
