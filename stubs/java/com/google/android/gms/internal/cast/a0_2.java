// Stand-in for Play services (the cast feature usage enum, obfuscated as internal.cast.a0_2).
package com.google.android.gms.internal.cast;

public enum a0_2 {
    CAST_DEFAULT_MEDIA_ROUTER_DIALOG
}
