// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.MediaItem): keeps the id and the local configuration
// that holds the stream URI; its nested configurations are plain values.
package com.google.android.exoplayer2;

import android.net.Uri;

import com.google.android.gms.internal.measurement.Q1_2;

import java.util.List;

import l1.MediaMetadata;

public class MediaItem {
    /**
     * Here clipping, live settings and metadata are null, while ExoPlayer's EMPTY fills them with
     * default values.
     */
    public static final MediaItem EMPTY = new MediaItem("", null, null, null, null, null);

    public final String mediaId;
    public final ClippingProperties clippingConfiguration;
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestMetadata requestMetadata;

    public MediaItem(String mediaId, ClippingProperties clippingConfiguration, LocalConfiguration localConfiguration,
                     LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    @Override
    public String toString() {
        return "MediaItem[" + (localConfiguration == null ? null : localConfiguration.uri) + "]";
    }

    public static class ClippingConfiguration {
        public static class Builder {
        }
    }

    public static class ClippingProperties extends ClippingConfiguration {
        /**
         * Ignores the builder, so no clip bounds are kept, while ExoPlayer copies the start and
         * end positions from it.
         */
        public ClippingProperties(ClippingConfiguration.Builder builder) {
        }
    }

    public static class LiveConfiguration {
        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        public final float minPlaybackSpeed;
        public final float maxPlaybackSpeed;

        public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed,
                                 float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }
    }

    public static class LocalConfiguration {
        public static final Object B = new Object();

        public final Uri uri;
        public final String mimeType;
        public final DrmConfiguration drmConfiguration;
        public final Object adsConfiguration;
        public final List streamKeys;
        public final String customCacheKey;
        public final Object subtitleConfigurations;

        public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drmConfiguration, Object adsConfiguration,
                                  List streamKeys, String customCacheKey, Object subtitleConfigurations) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.drmConfiguration = drmConfiguration;
            this.adsConfiguration = adsConfiguration;
            this.streamKeys = streamKeys;
            this.customCacheKey = customCacheKey;
            this.subtitleConfigurations = subtitleConfigurations;
        }
    }

    /** Built from its builder (Q1_2). */
    public static class DrmConfiguration {
        /**
         * Only the scheme is kept, while ExoPlayer's DrmConfiguration also holds the license URI,
         * request headers and flags.
         */
        public final Object scheme;

        public DrmConfiguration(Q1_2 builder) {
            this.scheme = builder.e;
        }
    }

    public static class RequestMetadata {
        public static final RequestMetadata EMPTY = new RequestMetadata();
    }
}
