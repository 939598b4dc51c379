// Stand-in for WorkManager's WorkForegroundRunnable (androidx.work.impl.utils): its future and worker.
package workutils;

import concurrent.ListenableFuture;

import futures.SettableFuture;

public class ForegroundRunner {
    /** The worker's start step (ListenableWorker.startWork). */
    public interface Worker {
        ListenableFuture startWork();
    }

    public final SettableFuture future = new SettableFuture();
    public Worker worker;
}
