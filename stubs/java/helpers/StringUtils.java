// Stand-in for a library no-op consumer (takes a value, does nothing).
package helpers;

public final class StringUtils {
    private StringUtils() {
    }

    public static void consume(Object value) {
    }
}
