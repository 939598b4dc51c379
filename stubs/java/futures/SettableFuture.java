// Stand-in for AndroidX concurrent's SettableFuture (androidx.work.impl.utils.futures.SettableFuture):
// value holds the result, or a Cancellation once cancelled.
package futures;

import concurrent.ListenableFuture;

public class SettableFuture implements ListenableFuture {
    public volatile Object value;

    public boolean set(Object result) {
        if (value != null) {
            return false;
        }
        // Unlike AndroidX, set(null) leaves value null, so a later set or cancel still succeeds.
        value = result;
        return true;
    }

    public boolean setFuture(ListenableFuture future) {
        if (value != null) {
            return false;
        }
        value = future;
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (value != null) {
            return false;
        }
        value = new Cancellation();
        return true;
    }
}
