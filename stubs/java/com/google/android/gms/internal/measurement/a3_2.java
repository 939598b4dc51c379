// Stand-in for a Play-services measurement flag-set interface (obfuscated as a3_2).
package com.google.android.gms.internal.measurement;

public interface a3_2 {
}
