// Stand-in for the library's string-building helper (Kotlin/D8 outlined string concatenation) under
// the name text.StringUtils: concat(a, b) = a + b.
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
