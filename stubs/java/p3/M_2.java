// Stand-in for Guava (ImmutableList, obfuscated as p3.M_2): the empty list.
package p3;

public class M_2 extends IndexedList {
    public static final M_2 x = new M_2();
}
