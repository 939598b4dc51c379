// Stand-in for ExoPlayer's Util.SDK_INT (com.google.android.exoplayer2.util.Util).
package mediautil;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
