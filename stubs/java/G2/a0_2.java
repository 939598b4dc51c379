// Stand-in for ExoPlayer 2 (the track selector's SpatializerWrapper, obfuscated as G2.a0_2): plain fields
// (b spatializer, c handler, d listener).
package G2;

public class a0_2 {
    public Object b;
    public Object c;
    public Object d;
}
