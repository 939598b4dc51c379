// Stand-in for Play services' Preconditions.checkNotNull(Object, message) as the Cast SDK calls it.
package cast.media;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
