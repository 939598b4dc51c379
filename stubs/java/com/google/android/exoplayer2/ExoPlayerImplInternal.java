// Stand-in for ExoPlayer 2 internals (com.google.android.exoplayer2.ExoPlayerImplInternal): plain fields.
package com.google.android.exoplayer2;

import android.os.Looper;

public class ExoPlayerImplInternal {
    public boolean released = true;
    public final Looper playbackLooper = Looper.getMainLooper();
    public final U1.B_2 handler = new U1.B_2();
    public long releaseTimeoutMs;

    /** waits until the condition holds or the timeout passes */
    public void waitUninterruptibly(l1.n condition, long timeoutMs) {
    }
}
