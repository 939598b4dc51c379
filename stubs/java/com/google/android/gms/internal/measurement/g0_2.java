// Stand-in for Play services measurement (the measurement SDK client, obfuscated as g0_2): b runs a task;
// nothing is sent.
package com.google.android.gms.internal.measurement;

public class g0_2 {
    public void b(Object task) {
    }
}
