// Stand-in for ExoPlayer 2 (DefaultDrmSessionManager, obfuscated as p1.f_2).
package p1;

public class f_2 extends q_2 {
}
