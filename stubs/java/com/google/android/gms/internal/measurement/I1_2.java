// Stand-in for a library pair holder (obfuscated as I1_2): two plain slots t and u (ExoPlayer's FormatHolder,
// a bitmap with its URL, a player component listener); a() clears them.
package com.google.android.gms.internal.measurement;

public class I1_2 {
    public Object t;
    public Object u;

    public void a() {
        t = null;
        u = null;
    }
}
