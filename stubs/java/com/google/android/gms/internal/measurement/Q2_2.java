// Stand-in for a Play-services measurement flag-set supplier (obfuscated as Q2_2): u.get() gives the S2_2 set.
package com.google.android.gms.internal.measurement;

import function.ValueSupplier;

public final class Q2_2 {
    public static final ValueSupplier u = S2_2::new;

    private Q2_2() {
    }
}
