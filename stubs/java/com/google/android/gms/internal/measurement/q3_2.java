// Stand-in for a Play-services measurement flag set (obfuscated as q3_2; r3_2 its interface).
package com.google.android.gms.internal.measurement;

public final class q3_2 implements r3_2 {
    public static final S2_2.Flag a = new S2_2.Flag(false);
    public static final S2_2.Flag c = new S2_2.Flag(false);
}
