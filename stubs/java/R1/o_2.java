// Stand-in for ExoPlayer 2 (DefaultTrackSelector, obfuscated as R1.o_2): plain fields.
package R1;

public class o_2 {
    public final Object c = new Object();
    public G2.a0_2 g;
    public Object a;
    public Object b;
}
