// Stand-in for ExoPlayer 2 (MediaItem, obfuscated as l1.a0_2): keeps the id and the local configuration that
// holds the stream URI.
package l1;

public class a0_2 {
    public static final a0_2 z = new a0_2("", null, null, null, null, null);

    public final String mediaId;
    public final S_2 clippingConfiguration;
    public final V_2 localConfiguration;
    public final U_2 liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final W_2 requestMetadata;

    public a0_2(String mediaId, S_2 clippingConfiguration, V_2 localConfiguration, U_2 liveConfiguration,
                MediaMetadata mediaMetadata, W_2 requestMetadata) {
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
}
