// Stand-in for an ExoPlayer MediaSourceList event-forwarding lambda (load error); plain body.
package app.media;

import android.util.Pair;
import java.io.IOException;

public final class LoadErrorRunnable implements Runnable {
    public final Object owner;
    public final Pair pair;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;
    public final int kind;

    public LoadErrorRunnable(Object owner, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    /**
     * Does nothing here; ExoPlayer's lambda hands the load error on to the listener.
     */
    @Override
    public void run() {
    }
}
