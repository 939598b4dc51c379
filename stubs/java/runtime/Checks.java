// Stand-in for the Kotlin stdlib's null checks (kotlin.jvm.internal.Intrinsics.checkNotNullParameter).
package runtime;

public final class Checks {
    private Checks() {
    }

    public static void requireNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
