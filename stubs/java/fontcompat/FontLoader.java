// Stand-in for AndroidX Core (androidx.core.content.res.ResourcesCompat font loading) under the name
// fontcompat.FontLoader (imported as fonts.FontLoader first; "fonts/" on the class path hides the renderer's system fonts): loadFont(context, fontResId, ...) returns the font resource's Typeface;
// typedValueCache is its per-thread TypedValue.
package fontcompat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class FontLoader {
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    private FontLoader() {
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style, Object fontCallback,
                                    boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return context.getResources().getFont(id);
    }
}
