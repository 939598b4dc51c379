// Stand-in for AndroidX MediaRouter (androidx.mediarouter.media.MediaRouter) as the cast internals use it.
package mediaroute;

import android.content.Context;

public class RouteManager {
    public static RouteManager instance;

    public static RouteManager getInstance(Context context) {
        if (instance == null) {
            instance = new RouteManager();
        }
        return instance;
    }

    public void removeCallback(Object callback) {
    }
}
