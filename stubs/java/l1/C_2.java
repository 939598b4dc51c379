// Stand-in for ExoPlayer 2 internals (ExoPlayerImpl, obfuscated as l1.C_2): only the fields and methods that
// PlayerActivity's inlined release touches; plain values, nothing runs.
package l1;

import android.media.AudioTrack;
import android.view.Surface;

public class C_2 {
    public AudioTrack g0;
    public final U1.B_2 R = new U1.B_2();
    public final Object T = new Object();
    public final Object U = new Object();
    public final com.google.android.exoplayer2.AudioFocusManager S = new com.google.android.exoplayer2.AudioFocusManager();
    public final com.google.android.exoplayer2.ExoPlayerImplInternal D = new com.google.android.exoplayer2.ExoPlayerImplInternal();
    public final U1.B_2 E = new U1.B_2();
    public final U1.B_2 B = new U1.B_2();
    public final T1.f_2 L = new T1.t_2();
    public final m1.f_2 J = new m1.f_2();
    public com.google.android.exoplayer2.PlaybackInfo y0 = new com.google.android.exoplayer2.PlaybackInfo();
    public final R1.o_2 A = new R1.o_2();
    public Surface i0;
    public H1.c_2 t0;

    /** removes the video surface listeners */
    public void A0() {
    }

    /** releases the surface holder */
    public void p0() {
    }
}
