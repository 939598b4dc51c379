// Stand-in for a Play-services measurement flag-set supplier (obfuscated as o3_2): u.get() gives the q3_2 set.
package com.google.android.gms.internal.measurement;

import function.ValueSupplier;

public final class o3_2 {
    public static final ValueSupplier u = q3_2::new;

    private o3_2() {
    }
}
