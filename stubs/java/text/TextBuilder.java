// Stand-in for the library's string-building helper (Kotlin/D8 outlined StringBuilder code) under the
// name text.TextBuilder: finish(sb, value, suffix) appends both and returns the text.
package text;

public final class TextBuilder {
    private TextBuilder() {
    }

    public static String finish(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
