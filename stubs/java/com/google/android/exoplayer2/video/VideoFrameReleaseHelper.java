// Stand-in for ExoPlayer (com.google.android.exoplayer2.video.VideoFrameReleaseHelper): the default
// display's vsync period and offset (ns).
package com.google.android.exoplayer2.video;

public class VideoFrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;
}
