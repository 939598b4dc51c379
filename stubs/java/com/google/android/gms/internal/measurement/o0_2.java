// Stand-in for Play services measurement (a log-event task, obfuscated as o0_2): plain fields.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class o0_2 {
    public final g0_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;

    public o0_2(g0_2 client, String origin, String name, Bundle params) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }
}
