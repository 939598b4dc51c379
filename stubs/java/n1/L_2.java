// Stand-in for ExoPlayer 2 (MediaCodecAudioRenderer, obfuscated as n1.L_2): Z0 its event dispatcher.
package n1;

public class L_2 {
    public final a4.a_2 Z0 = new a4.a_2();
}
