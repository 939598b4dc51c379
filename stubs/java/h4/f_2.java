// Stand-in for a library hub class (obfuscated as h4.f_2): ExoPlayer's DefaultDrmSessionManagerProvider
// (u lock, v last DRM configuration, w last manager, static h builds a manager) and a plain value holder
// with three values and a kind (the coroutines copy's shared state).
package h4;

public class f_2 {
    public Object u;
    public Object v;
    public Object w;
    public int kind;

    public f_2() {
        this.u = new Object();
    }

    public f_2(Object u, Object v, Object w, int kind) {
        this.u = u;
        this.v = v;
        this.w = w;
        this.kind = kind;
    }

    /** builds the DRM session manager for a configuration */
    public static Object h(com.google.android.exoplayer2.MediaItem.DrmConfiguration drmConfiguration) {
        return new p1.f_2();
    }
}
