// Stand-in for ExoPlayer 2 (MediaItem.ClippingConfiguration.Builder, obfuscated as l1.P_2).
package l1;

public class P_2 {
}
