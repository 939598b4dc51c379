// Stand-in for a Play-services measurement flag-set interface (obfuscated as T2_2).
package com.google.android.gms.internal.measurement;

public interface T2_2 {
}
