// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastSession): a session with one remote
// media client.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {
    public final RemoteMediaClient client = new RemoteMediaClient(this);

    public boolean isConnected() {
        return connected;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return client;
    }
}
