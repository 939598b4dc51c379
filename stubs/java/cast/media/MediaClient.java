// Stand-in for the Cast SDK's RemoteMediaClient as its pending requests see it: log and request listeners.
package cast.media;

import java.util.concurrent.CopyOnWriteArrayList;

import cast.requests.CastLogger;

public class MediaClient {
    public static final CastLogger LOG = new CastLogger("RemoteMediaClient");

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
