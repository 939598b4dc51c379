// Stand-in for Google Cast (com.google.android.gms.cast.MediaLoadRequestData).
package com.google.android.gms.cast;

public class MediaLoadRequestData {
    public final MediaInfo mediaInfo;
    public final Boolean autoplay;
    public final long currentTime;
    public final double playbackRate;

    /**
     * Drops queue data, track ids, custom data and credentials, which Cast's class keeps.
     */
    public MediaLoadRequestData(MediaInfo mediaInfo, Object queueData, Boolean autoplay, long currentTime, double playbackRate,
               Object activeTrackIds, Object customData, Object credentials, Object credentialsType,
               Object atvCredentials, Object atvCredentialsType, long requestId) {
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
    }
}
