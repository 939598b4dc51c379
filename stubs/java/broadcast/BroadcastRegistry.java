// Stand-in for AndroidX LocalBroadcastManager (androidx.localbroadcastmanager.content.LocalBroadcastManager,
// as LostConnectionActivity inlines it): the process-wide instance (lock, instance) and its map of
// receivers to their registrations.
package broadcast;

import android.content.Context;

import java.util.HashMap;

public final class BroadcastRegistry {
    public static final Object lock = new Object();
    public static BroadcastRegistry instance;

    public final Context context;
    public final HashMap receivers = new HashMap();

    public BroadcastRegistry(Context context) {
        this.context = context;
    }
}
