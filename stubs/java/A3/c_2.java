// Stand-in for a library hub class (obfuscated as A3.c_2): ExoPlayer's HlsPlaylistTracker.Factory and
// listener events; a plain kind.
package A3;

public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
