// Stand-in for Google Cast (com.google.android.gms.cast.MediaLoadRequestData, obfuscated as a2.k_2).
package a2;

import com.google.android.gms.cast.MediaInfo;

public class k_2 {
    public final MediaInfo mediaInfo;
    public final Boolean autoplay;
    public final long currentTime;
    public final double playbackRate;

    public k_2(MediaInfo mediaInfo, Object queueData, Boolean autoplay, long currentTime, double playbackRate,
               Object activeTrackIds, Object customData, Object credentials, Object credentialsType,
               Object atvCredentials, Object atvCredentialsType, long requestId) {
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
    }
}
