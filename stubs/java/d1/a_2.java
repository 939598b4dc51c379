// Stand-in for datatransport's ClientMetrics (obfuscated as d1.a_2).
package d1;

public class a_2 {
    public static int e;
}
