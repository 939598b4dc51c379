// Stand-in for WorkManager's ListenableWorker.Result.Retry (androidx.work.ListenableWorker.Result.Retry).
package results;

public final class RetryResult {
}
