// Stand-in for ExoPlayer's HandlerWrapper: posts runnables.
package util;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts runnables to its looper's Handler.
 */
public class LooperTaskHandler {
    public final Handler handler;

    public LooperTaskHandler(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
