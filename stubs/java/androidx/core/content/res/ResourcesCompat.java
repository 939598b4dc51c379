// Stand-in for AndroidX Core (androidx.core.content.res.ResourcesCompat), its font loading as the app
// calls it: loadFont(context, fontResId, ...) returns the font resource's Typeface.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style, Object fontCallback,
                                    boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return context.getResources().getFont(id);
    }
}
