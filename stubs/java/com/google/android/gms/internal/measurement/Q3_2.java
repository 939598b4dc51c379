// Stand-in for a Play-services measurement flag-set interface (obfuscated as Q3_2).
package com.google.android.gms.internal.measurement;

public interface Q3_2 {
}
