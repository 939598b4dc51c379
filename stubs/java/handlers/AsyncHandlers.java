// Stand-in for AndroidX core's HandlerCompat.createAsync (androidx.core.os.HandlerCompat).
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        // Unlike HandlerCompat, this has no fallback below API 28, where Handler.createAsync is
        // missing.
        return Handler.createAsync(looper);
    }
}
