// Stand-in for an ExoPlayer MediaSourceList event-forwarding lambda (load started/completed/canceled); plain body.
package player;

import android.util.Pair;
import app.media.LoadEventInfo;
import app.media.MediaLoadData;

public final class LoadEventRunnable implements Runnable {
    public final Object owner;
    public final Pair pair;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final int kind;

    public LoadEventRunnable(Object owner, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    /**
     * The body is empty, so unlike the library's lambda, no load event reaches any listener.
     */
    @Override
    public void run() {
    }
}
