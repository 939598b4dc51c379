// Stand-in for a Play-services measurement flag-set interface (obfuscated as r3_2).
package com.google.android.gms.internal.measurement;

public interface r3_2 {
}
