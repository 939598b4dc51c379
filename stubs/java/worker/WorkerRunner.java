// Stand-in for WorkManager's WorkerWrapper (androidx.work.impl.WorkerWrapper): its result future.
package worker;

import futures.SettableFuture;

public class WorkerRunner {
    public final SettableFuture resultFuture = new SettableFuture();
}
