// Stand-in for Guava (RegularImmutableMap, obfuscated as p3.A_2): the empty map.
package p3;

public class A_2 extends y_2 {
    public static final y_2 u = new A_2();
}
