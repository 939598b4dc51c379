// Stand-in for Material's TypefaceUtils.maybeCopyWithFontWeightAdjustment: null means no adjustment.
package typefaces;

import android.content.res.Configuration;
import android.graphics.Typeface;

public final class TypefaceUtils {
    private TypefaceUtils() {
    }

    public static Typeface adjustForConfiguration(Configuration configuration, Typeface typeface) {
        return null;
    }
}
