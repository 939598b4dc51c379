// Stand-in for ExoPlayer 2 (HandlerWrapper / ListenerSet, obfuscated as U1.B_2): a handler on the main looper.
package U1;

import android.os.Handler;
import android.os.Looper;

public class B_2 {
    public final Handler a = new Handler(Looper.getMainLooper());

    /** post */
    public boolean c(Runnable runnable) {
        return a.post(runnable);
    }

    /** sendEmptyMessage */
    public boolean d(int what) {
        return a.sendEmptyMessage(what);
    }

    /** release */
    public void d() {
        a.removeCallbacksAndMessages(null);
    }

    /** sendEvent */
    public void e(int eventFlag, Object event) {
    }
}
