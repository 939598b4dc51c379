// Stand-in for Google Cast internals (a holder of one route discovery, obfuscated as internal.cast.m_2).
package com.google.android.gms.internal.cast;

public class m_2 {
    public final n a;

    public m_2(n discovery) {
        this.a = discovery;
    }
}
