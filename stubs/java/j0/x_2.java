// Stand-in for AndroidX MediaRouter (androidx.mediarouter.media.MediaRouteSelector, obfuscated as j0.x_2):
// its bundle and control categories; c is the empty selector.
package j0;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    public static final x_2 c = new x_2(new Bundle(), null);

    public final Bundle bundle;
    public final List controlCategories;

    public x_2(Bundle bundle, ArrayList controlCategories) {
        this.bundle = bundle;
        this.controlCategories = controlCategories == null ? new ArrayList() : controlCategories;
    }

    /** fromBundle */
    public static x_2 b(Bundle bundle) {
        return bundle == null ? null : new x_2(bundle, bundle.getStringArrayList("controlCategories"));
    }
}
