// Stand-in for ExoPlayer 2 (Log, obfuscated as U1.a_2): log lines.
package U1;

import android.util.Log;

public final class a_2 {
    /** Log.i */
    public static void w(String tag, String message) {
        Log.i(tag, message);
    }

    /** Log.w */
    public static void H(String tag, String message) {
        Log.w(tag, message);
    }

    /** Log.e */
    public static void q(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
