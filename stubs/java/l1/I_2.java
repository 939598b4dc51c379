// Stand-in for ExoPlayer 2 internals (ExoPlayerImplInternal, obfuscated as l1.I_2): plain fields.
package l1;

import android.os.Looper;

public class I_2 {
    public boolean R = true;
    public final Looper C = Looper.getMainLooper();
    public final U1.B_2 A = new U1.B_2();
    public long N;

    /** waits until the condition holds or the timeout passes */
    public void e0(n condition, long timeoutMs) {
    }
}
