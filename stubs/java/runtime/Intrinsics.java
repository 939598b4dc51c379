// Stand-in for the Kotlin stdlib's Intrinsics (kotlin.jvm.internal.Intrinsics): null checks.
package runtime;

/**
 * Throws NullPointerException when a checked value is null.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
