// Stand-in for a Play-services measurement callable (obfuscated as
// com.google.android.gms.internal.measurement.C_2): makes a scope for a given value.
package com.google.android.gms.internal.measurement;

public interface C_2 {
    Object b(o_2 value);
}
