// Stand-in for Play services (a GMS client, obfuscated as o2.c_2).
package o2;

public class c_2 extends m2.e_2 {
}
