// Stand-in for a Play-services measurement flag set (obfuscated as d3_2; a3_2 its interface).
package com.google.android.gms.internal.measurement;

public final class d3_2 implements a3_2 {
    public static final S2_2.Flag b = new S2_2.Flag(false);
    public static final S2_2.Flag d = new S2_2.Flag(false);
}
