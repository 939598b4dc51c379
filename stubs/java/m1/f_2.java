// Stand-in for ExoPlayer 2 (DefaultAnalyticsCollector, obfuscated as m1.f_2): its handler.
package m1;

public class f_2 {
    public final U1.B_2 A = new U1.B_2();
}
