// Stand-in for the Kotlin stdlib's Intrinsics.checkNotNullParameter (as Room calls it).
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
