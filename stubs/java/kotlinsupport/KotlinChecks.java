// Stand-in for the Kotlin stdlib's Intrinsics (areEqual, checkNotNullParameter).
package kotlinsupport;

public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            // Kotlin's own message also names the calling method; this one does not.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
