// Stand-in for an AndroidX MediaRouter internal (obfuscated as j0.e0_2): no members called.
package j0;

public class e0_2 {
}
