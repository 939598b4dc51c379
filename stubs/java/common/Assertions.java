// Stand-in for ExoPlayer's Assertions and Log (com.google.android.exoplayer2.util): checkState and logError.
package common;

import android.util.Log;

public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
