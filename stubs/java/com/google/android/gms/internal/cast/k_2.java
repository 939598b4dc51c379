// Stand-in for Google Cast internals (a posted discovery task, obfuscated as internal.cast.k_2).
package com.google.android.gms.internal.cast;

public class k_2 implements Runnable {
    public final n discovery;
    public final int kind;

    public k_2(n discovery, int kind) {
        this.discovery = discovery;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
