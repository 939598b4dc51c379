// Stand-in for ExoPlayer 2 internals (a release runnable of the analytics collector, obfuscated as F1.p_2).
package F1;

public class p_2 implements Runnable {
    public final Object target;
    public final int kind;

    public p_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
