// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.hls.HlsMediaSource): the media source that
// the player is handed; it keeps its media item and so the stream URI. Its Factory keeps the factory's parts
// as plain fields, built from the data source factory.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

public class HlsMediaSource {
    public final MediaItem mediaItem;
    public final S0.l_2 dataSourceFactory;
    public final F1.c_2 extractorFactory;
    public final G1.c_2 playlistTracker;
    public final long elapsedRealTimeOffsetMs;
    public final boolean allowChunklessPreparation;
    public final int metadataType;

    /**
     * Drops the sequenceable loader factory, DRM session manager and load error policy, which
     * HlsMediaSource keeps and uses for loading.
     */
    public HlsMediaSource(MediaItem mediaItem, S0.l_2 dataSourceFactory, F1.c_2 extractorFactory, H3.f_2 sequenceableLoaderFactory,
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

    public static class Factory {
        public final S0.l_2 a;
        public final F1.c_2 b = new F1.c_2();
        public final G1.p_2 c = new G1.p_2();
        public final A3.c_2 d = new A3.c_2(0);
        public final H3.f_2 e = new H3.f_2();
        public final h4.f_2 f = new h4.f_2();
        public final R4.c_2 g = new R4.c_2();
        public boolean h;
        public int i = 1;
        public long j = -9223372036854775807L;

        public Factory(a4.a_2 dataSourceFactory) {
            this.a = new S0.l_2(dataSourceFactory);
        }
    }
}
