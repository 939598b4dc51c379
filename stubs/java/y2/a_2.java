// Stand-in for Play services (a parcel helper's constant, obfuscated as y2.a_2).
package y2;

public final class a_2 {
    public static final int a = 0;
}
