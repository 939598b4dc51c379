// Stand-in for a datatransport metrics builder (obfuscated as Q3.y_2), built with a kind.
package Q3;

public class y_2 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }
}
