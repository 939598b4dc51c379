// Stand-in for Google Cast (com.google.android.gms.cast.framework.media.RemoteMediaClient internals): its
// listener lists and the connected hook.
package media;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaClient {
    public final ArrayList legacyListeners = new ArrayList();
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();

    public void handleConnected() {
    }
}
