// Stand-in for a Play-services measurement flag set (obfuscated as T3; Q3_2 its interface).
package com.google.android.gms.internal.measurement;

public final class T3 implements Q3_2 {
    public static final S2_2.Flag a = new S2_2.Flag(false);
    public static final S2_2.Flag d = new S2_2.Flag(0L);
    public static final S2_2.Flag e = new S2_2.Flag(0L);
}
