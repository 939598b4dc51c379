// Stand-in for ExoPlayer's MediaSourceEventListener.
package app.media;

/**
 * Every method here is abstract, unlike ExoPlayer, whose listener methods are default no-ops.
 */
public interface MediaSourceEventListener {
    void onDownstreamFormatChanged(int windowIndex, MediaPeriodIdWithFlags mediaPeriodId, MediaLoadData mediaLoadData);

    void onLoadCanceled(int windowIndex, MediaPeriodIdWithFlags mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, MediaPeriodIdWithFlags mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadStarted(int windowIndex, MediaPeriodIdWithFlags mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onMediaPeriodCreated(int windowIndex, MediaPeriodIdWithFlags mediaPeriodId);

    void onMediaPeriodReleased(int windowIndex, MediaPeriodIdWithFlags mediaPeriodId);

    void onMediaPeriodUnused(int windowIndex, MediaPeriodIdWithFlags mediaPeriodId);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodIdWithFlags mediaPeriodId, MediaLoadData mediaLoadData);
}
