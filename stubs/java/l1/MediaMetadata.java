// Stand-in for ExoPlayer's MediaMetadata: built from a builder; buildUpon gives a new builder.
package l1;

public class MediaMetadata {
    public MediaMetadata(MediaMetadataBuilder builder) {
    }

    public MediaMetadataBuilder buildUpon() {
        return new MediaMetadataBuilder();
    }
}
