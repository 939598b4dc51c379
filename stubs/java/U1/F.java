// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.util.Util, obfuscated as U1.F): SDK level and
// device description.
package U1;

import android.os.Build;

public final class F {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;
}
