// Stand-in for ExoPlayer's VideoFrameReleaseHelper (obfuscated as V1.s_2): k vsync period, l vsync offset (ns).
package V1;

public class s_2 {
    public long k;
    public long l;
}
