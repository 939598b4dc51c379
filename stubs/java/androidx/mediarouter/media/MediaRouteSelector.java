// Stand-in for AndroidX MediaRouter (androidx.mediarouter.media.MediaRouteSelector): its bundle and control
// categories.
package androidx.mediarouter.media;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MediaRouteSelector {
    public static final MediaRouteSelector EMPTY = new MediaRouteSelector(new Bundle(), null);

    public final Bundle bundle;
    public final List controlCategories;

    public MediaRouteSelector(Bundle bundle, ArrayList controlCategories) {
        this.bundle = bundle;
        this.controlCategories = controlCategories == null ? new ArrayList() : controlCategories;
    }

    public static MediaRouteSelector fromBundle(Bundle bundle) {
        return bundle == null ? null : new MediaRouteSelector(bundle, bundle.getStringArrayList("controlCategories"));
    }
}
