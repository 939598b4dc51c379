// Stand-in for a library hub class (obfuscated as com.google.android.gms.internal.measurement.Q1_2); here
// ExoPlayer's MediaItem.DrmConfiguration.Builder: plain fields (a license URI, e scheme UUID, f headers,
// g forced track types).
package com.google.android.gms.internal.measurement;

public class Q1_2 {
    public Object a;
    public Object e;
    public Object f;
    public Object g;
}
