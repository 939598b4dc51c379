// Stand-in for the Kotlin stdlib's Intrinsics (kotlin.jvm.internal.Intrinsics): null checks.
package b5;

public final class g {
    private g() {
    }

    /** checkNotNull(value). */
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** checkNotNullExpressionValue(value, expression). */
    public static void d(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** checkNotNullParameter(value, name). */
    public static void e(String name, Object value) {
        if (value == null) {
            // The message lacks the caller's class and method that Kotlin's own message names.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
