// Stand-in for Google Cast (a RemoteMediaClient request, obfuscated as c2.i_2): kind 2 pause, 3 play.
package c2;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class i_2 implements Runnable {
    public final RemoteMediaClient client;
    public final int kind;

    public i_2(RemoteMediaClient client, int kind) {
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
