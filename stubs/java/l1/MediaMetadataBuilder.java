// Stand-in for ExoPlayer's MediaMetadata.Builder: no members called.
package l1;

public class MediaMetadataBuilder {
}
