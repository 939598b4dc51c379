// Stand-in for ExoPlayer 2 (BandwidthMeter, obfuscated as T1.f_2).
package T1;

public interface f_2 {
}
