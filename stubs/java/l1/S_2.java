// Stand-in for ExoPlayer 2 (MediaItem.ClippingProperties, obfuscated as l1.S_2).
package l1;

public class S_2 {
    public S_2(P_2 builder) {
    }
}
