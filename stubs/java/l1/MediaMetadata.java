// Stand-in for ExoPlayer's MediaMetadata: built from a builder; buildUpon gives a new builder; EMPTY.
package l1;

public class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata(new MediaMetadataBuilder());

    public MediaMetadata(MediaMetadataBuilder builder) {
    }

    public MediaMetadataBuilder buildUpon() {
        return new MediaMetadataBuilder();
    }
}
