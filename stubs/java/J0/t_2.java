// Stand-in for the library's string-building helper (Kotlin/D8 outlined StringBuilder code, obfuscated
// as J0.t_2): k(sb, value, suffix) appends both and returns the text.
package J0;

public final class t_2 {
    private t_2() {
    }

    public static String k(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
