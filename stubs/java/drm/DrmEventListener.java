// Stand-in for ExoPlayer's DrmSessionEventListener (as the merged event forwarder implements it).
package drm;

import java.io.IOException;

import app.media.LoadEventInfo;
import app.media.MediaLoadData;
import app.media.MediaPeriodIdWithFlags;

public interface DrmEventListener {
    void onDrmKeysLoaded(int windowIndex, MediaPeriodIdWithFlags mediaPeriodId);

    /**
     * Takes extra load arguments here, while ExoPlayer's onDrmKeysRemoved takes only the window
     * index and period id.
     */
    void onDrmKeysRemoved(int windowIndex, MediaPeriodIdWithFlags mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    void onDrmSessionAcquired(int windowIndex, MediaPeriodIdWithFlags mediaPeriodId, int state);

    void onDrmSessionManagerError(int windowIndex, MediaPeriodIdWithFlags mediaPeriodId, Exception error);
}
