// Stand-in for ExoPlayer's Util.SDK_INT.
package U1;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
