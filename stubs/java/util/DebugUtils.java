// Stand-in for ExoPlayer's TraceUtil and Assertions.checkArgument.
package util;

/**
 * Tracing does nothing; check throws IllegalArgumentException.
 */
public final class DebugUtils {
    private DebugUtils() {
    }

    public static void beginTrace(String section) {
    }

    public static void endTrace() {
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
