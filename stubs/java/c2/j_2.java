// Stand-in for Google Cast (a RemoteMediaClient load request, obfuscated as c2.j_2): kind 1 loads the media.
package c2;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class j_2 implements Runnable {
    public final RemoteMediaClient client;
    public final com.google.android.gms.cast.MediaLoadRequestData request;
    public final int kind;

    public j_2(RemoteMediaClient client, com.google.android.gms.cast.MediaLoadRequestData request, int kind) {
        this.client = client;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The request updates the client's fields at once, whereas the Cast SDK sends a load
        // request to the receiver.
        if (kind == 1) {
            client.media = request.mediaInfo;
            client.position = Math.max(0L, request.currentTime);
            client.playing = request.autoplay == null || request.autoplay;
        }
    }
}
