// Stand-in for ExoPlayer's Assertions (com.google.android.exoplayer2.util.Assertions): checkState and
// checkNotNull.
package com.google.android.exoplayer2.util;

/**
 * Both checks always throw on failure here; ExoPlayer's throw only while its ASSERTIONS_ENABLED
 * flag is set.
 */
public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
