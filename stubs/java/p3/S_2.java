// Stand-in for Guava (RegularImmutableMap / ImmutableMap.of(), obfuscated as p3.S_2): the empty instance.
package p3;

public class S_2 extends y_2 {
    public static final S_2 z = new S_2();
}
