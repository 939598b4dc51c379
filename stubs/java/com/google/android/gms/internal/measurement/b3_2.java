// Stand-in for a Play-services measurement flag-set supplier (obfuscated as b3_2): u.get() gives the d3_2 set.
package com.google.android.gms.internal.measurement;

import function.ValueSupplier;

public final class b3_2 {
    public static final ValueSupplier u = d3_2::new;

    private b3_2() {
    }
}
