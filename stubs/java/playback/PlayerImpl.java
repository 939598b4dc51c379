// Stand-in for ExoPlayer's ExoPlayerImpl internals (com.google.android.exoplayer2.ExoPlayerImpl): the fields and
// calls its posted playback-info and video-size updates touch; plain fields, nothing is played.
package playback;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsCollector;

import video.VideoSize;

public class PlayerImpl {
    /** ExoPlayer's ListenerSet: sends an event to the player's listeners. */
    public static class ListenerSet {
        public void sendEvent(int eventFlag, Object event) {
        }
    }

    public VideoSize videoSize;
    public final ListenerSet listeners = new ListenerSet();
    public AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public final List mediaSourceHolderSnapshots = new ArrayList();
    public final Period period = new Period();

    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        this.playbackInfo = playbackInfo;
    }

    public void setVideoOutputInternal(Surface surface) {
    }
}
