// Stand-in for Play services (com.google.android.gms.common.internal.Preconditions, obfuscated as m2.B_2).
package m2;

import android.os.Looper;

public final class B_2 {
    /** checkMainThread */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** checkState */
    public static void k(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
