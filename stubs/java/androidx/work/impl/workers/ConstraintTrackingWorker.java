// Stand-in for AndroidX WorkManager (androidx.work.impl.workers.ConstraintTrackingWorker): y = the lock,
// z = cancelled, future = the result future. Only a first-commit library copy reads it.
package androidx.work.impl.workers;

import futures.SettableFuture;

public class ConstraintTrackingWorker {
    public final Object y = new Object();
    public volatile boolean z;
    public SettableFuture future;
}
