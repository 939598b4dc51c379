// Stand-in for ExoPlayer's Util (SDK version and binarySearchFloor).
package util;

import android.os.Build;

import java.util.Collections;
import java.util.List;

public final class CommonUtils {
    public static final int version = Build.VERSION.SDK_INT;

    private CommonUtils() {
    }

    /** binarySearchFloor: index of the last element not above value, or -1. */
    public static int findIndex(List list, Long value, boolean inclusive) {
        int index = Collections.binarySearch(list, value);
        if (index < 0) {
            index = -(index + 2);
        } else if (!inclusive) {
            index--;
        }
        return index;
    }
}
