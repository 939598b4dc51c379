// Stand-in for ExoPlayer 2 (DrmSessionManager, obfuscated as p1.q_2): DRM_UNSUPPORTED is a.
package p1;

public class q_2 {
    public static final q_2 a = new q_2();
}
