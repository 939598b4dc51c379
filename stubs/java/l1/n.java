// Stand-in for ExoPlayer 2 internals (a released-condition supplier, obfuscated as l1.n).
package l1;

public class n {
    public final com.google.android.exoplayer2.ExoPlayerImplInternal player;
    public final int kind;

    public n(com.google.android.exoplayer2.ExoPlayerImplInternal player, int kind) {
        this.player = player;
        this.kind = kind;
    }
}
