// Stand-in for Firebase Instance-ID's RPC helper (obfuscated as Q3.p_2): no members called.
package Q3;

public class p_2 {
}
