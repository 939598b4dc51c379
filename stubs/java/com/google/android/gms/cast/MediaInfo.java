// Stand-in for Google Cast (com.google.android.gms.cast.MediaInfo): the content URL, stream type and duration.
package com.google.android.gms.cast;

public class MediaInfo {
    public final String contentId;
    public final int streamType;
    public final long streamDuration;

    /**
     * Keeps only the content id, stream type and duration, while Cast's MediaInfo keeps every
     * argument it is given.
     */
    public MediaInfo(String contentId, int streamType, Object contentType, Object metadata, long streamDuration,
                     Object mediaTracks, Object textTrackStyle, Object customData, Object adBreaks,
                     Object adBreakClips, Object entity, Object vmapAdsRequest, long startAbsoluteTime,
                     Object hlsSegmentFormat, Object hlsVideoSegmentFormat, Object contentUrl, Object extra) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.streamDuration = streamDuration;
    }

    @Override
    public String toString() {
        return "MediaInfo[" + contentId + "]";
    }
}
