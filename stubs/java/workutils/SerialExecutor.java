// Stand-in for WorkManager's SerialExecutorImpl (androidx.work.impl.utils.SerialExecutorImpl): scheduleNext.
package workutils;

public class SerialExecutor {
    public void scheduleNext() {
    }
}
