// Stand-in for ExoPlayer 2 (HlsMediaSource, obfuscated as F1.n): the media source that the player is handed;
// it keeps its media item and so the stream URI.
package F1;

import android.net.Uri;

import l1.a0_2;

public class n {
    public final a0_2 mediaItem;
    public final S0.l_2 dataSourceFactory;
    public final c_2 extractorFactory;
    public final G1.c_2 playlistTracker;
    public final long elapsedRealTimeOffsetMs;
    public final boolean allowChunklessPreparation;
    public final int metadataType;

    public n(a0_2 mediaItem, S0.l_2 dataSourceFactory, c_2 extractorFactory, H3.f_2 sequenceableLoaderFactory,
             p1.q_2 drmSessionManager, R4.c_2 loadErrorHandlingPolicy, G1.c_2 playlistTracker,
             long elapsedRealTimeOffsetMs, boolean allowChunklessPreparation, int metadataType) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactory = extractorFactory;
        this.playlistTracker = playlistTracker;
        this.elapsedRealTimeOffsetMs = elapsedRealTimeOffsetMs;
        this.allowChunklessPreparation = allowChunklessPreparation;
        this.metadataType = metadataType;
    }

    public Uri getUri() {
        return mediaItem == null || mediaItem.localConfiguration == null ? null : mediaItem.localConfiguration.uri;
    }

    @Override
    public String toString() {
        return "HlsMediaSource[" + getUri() + "]";
    }
}
