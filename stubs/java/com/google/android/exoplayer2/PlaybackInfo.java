// Stand-in for ExoPlayer 2 internals (com.google.android.exoplayer2.PlaybackInfo): plain fields; the copy
// methods return this.
package com.google.android.exoplayer2;

public class PlaybackInfo {
    public boolean sleepingForOffload;
    public Object periodId;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;
    public long positionUs;
    public int state = 1;

    public PlaybackInfo copyWithEstimatedPosition() {
        return this;
    }

    /**
     * Changes this object in place, while ExoPlayer returns a new PlaybackInfo and leaves this one
     * unchanged.
     */
    public PlaybackInfo copyWithPlaybackState(int playbackState) {
        this.state = playbackState;
        return this;
    }

    public PlaybackInfo copyWithLoadingMediaPeriodId(Object periodId) {
        this.periodId = periodId;
        return this;
    }
}
