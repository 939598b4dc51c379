// Stand-in for AndroidX core's ResourcesCompat font loading (androidx.core.content.res.ResourcesCompat.loadFont):
// loads the font resource through Resources.getFont and reports to the callback.
package app.colorstate;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class ResourceFonts {
    private ResourceFonts() {
    }

    public static Typeface load(Context context, int id, TypedValue value, int style, ColorUtils callback, boolean fromInflater, boolean cachedOnly) {
        if (cachedOnly) {
            return null;
        }
        Typeface typeface = context.getResources().getFont(id);
        if (callback != null) {
            if (typeface != null) {
                callback.onTypefaceLoaded(typeface);
            } else {
                callback.callbackFailed(-3);
            }
        }
        return typeface;
    }
}
