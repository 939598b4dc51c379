// Stand-in for ExoPlayer 2 (CueGroup, obfuscated as H1.c_2): the empty group.
package H1;

public class c_2 {
    public static final c_2 u = new c_2();
}
