// Stand-in for a Play-services measurement flag-set supplier (obfuscated as R3_2): u.get() gives the T3 set.
package com.google.android.gms.internal.measurement;

import function.ValueSupplier;

public final class R3_2 {
    public static final ValueSupplier u = T3::new;

    private R3_2() {
    }
}
