// Stand-in for ExoPlayer's PlaybackInfo (com.google.android.exoplayer2.PlaybackInfo).
package playback;

import app.media.MediaPeriodId;

/**
 * These are mutable fields, whereas ExoPlayer's PlaybackInfo is immutable.
 */
public class PlaybackInfo {
    public Timeline timeline;
    public MediaPeriodId periodId;
    public long requestedContentPositionUs;
    public long discontinuityStartPositionUs;
}
