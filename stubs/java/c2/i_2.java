// Stand-in for Google Cast (a RemoteMediaClient request, obfuscated as c2.i_2): kind 2 pause, 3 play.
package c2;

public class i_2 implements Runnable {
    public final g client;
    public final int kind;

    public i_2(g client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            client.playing = false;
        } else if (kind == 3) {
            client.playing = true;
        }
    }
}
