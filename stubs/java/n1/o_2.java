// Stand-in for ExoPlayer 2 (an audio event dispatch runnable, obfuscated as n1.o_2).
package n1;

public class o_2 implements Runnable {
    public final a4.a_2 dispatcher;
    public final Exception error;
    public final int kind;

    public o_2(a4.a_2 dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
