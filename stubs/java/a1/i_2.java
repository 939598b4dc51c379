// Stand-in for datatransport's PersistedEvent (obfuscated as a1.i_2): no members called.
package a1;

public class i_2 {
}
