// Stand-in for Google Cast internals (the analytics event logger, obfuscated as internal.cast.K1_2).
package com.google.android.gms.internal.cast;

public class K1_2 {
    public Object t;
}
