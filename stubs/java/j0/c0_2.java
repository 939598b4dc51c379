// Stand-in for an AndroidX MediaRouter internal (obfuscated as j0.c0_2): no members called.
package j0;

public class c0_2 {
}
