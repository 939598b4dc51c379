// Stand-in for Play services (the cast feature usage recorder, obfuscated as internal.cast.A0_2): records
// nothing.
package com.google.android.gms.internal.cast;

public final class A0_2 {
    public static void a(a0_2 feature) {
    }
}
