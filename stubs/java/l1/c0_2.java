// Stand-in for ExoPlayer 2 (MediaMetadata, obfuscated as l1.c0_2): the empty instance.
package l1;

public class c0_2 {
    public static final c0_2 b0 = new c0_2();
}
