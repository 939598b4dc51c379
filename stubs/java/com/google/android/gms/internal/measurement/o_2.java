// Stand-in for a Play-services measurement value (obfuscated as
// com.google.android.gms.internal.measurement.o_2); nothing is called on it.
package com.google.android.gms.internal.measurement;

public class o_2 {
}
