// Stand-in for ExoPlayer 2 (MediaItem.RequestMetadata, obfuscated as l1.W_2): the empty instance.
package l1;

public class W_2 {
    public static final W_2 v = new W_2();
}
