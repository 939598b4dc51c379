// Stand-in for ExoPlayer 2 internals (a released-condition supplier, obfuscated as l1.n).
package l1;

public class n {
    public final I_2 player;
    public final int kind;

    public n(I_2 player, int kind) {
        this.player = player;
        this.kind = kind;
    }
}
