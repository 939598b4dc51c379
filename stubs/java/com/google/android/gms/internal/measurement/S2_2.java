// Stand-in for a Play-services measurement flag set (obfuscated as S2_2; T2_2 its interface): static flags whose
// a() gives the default value. Flag is the flag holder type the other flag sets use too.
package com.google.android.gms.internal.measurement;

public final class S2_2 implements T2_2 {
    /** A measurement flag: a() gives its value. */
    public static final class Flag {
        public final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }

    public static final Flag b = new Flag(0L);
    public static final Flag d = new Flag(0L);
    public static final Flag f = new Flag("");
    public static final Flag k = new Flag(0L);
    public static final Flag m = new Flag(0L);
    public static final Flag p = new Flag(0L);
    public static final Flag r = new Flag(0L);
    public static final Flag s = new Flag(0L);
    public static final Flag u = new Flag(0L);
    public static final Flag w = new Flag(0L);
    public static final Flag x = new Flag(0L);
    public static final Flag F = new Flag("");
    public static final Flag G = new Flag(0L);
    public static final Flag I = new Flag(0L);
    public static final Flag P = new Flag(0L);
    public static final Flag W = new Flag(0L);
    public static final Flag X = new Flag("");
}
