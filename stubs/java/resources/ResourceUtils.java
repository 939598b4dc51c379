// Stand-in for Material's MaterialResources (com.google.android.material.resources.MaterialResources.getColorStateList).
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /**
     * This skips Material's AppCompatResources lookup of referenced colors.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }
}
