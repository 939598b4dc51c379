// Stand-in for AndroidX Core (ViewCompat, obfuscated as K.U_2): a the view map, h performReceiveContent.
package K;

import android.view.View;

import java.util.WeakHashMap;

public final class U_2 {
    public static final WeakHashMap a = new WeakHashMap();

    /** performReceiveContent: with no receiver on the view, the payload is handed back unused. */
    public static Object h(View view, Object payload) {
        return payload;
    }
}
