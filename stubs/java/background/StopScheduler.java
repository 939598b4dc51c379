// Stand-in for WorkManager's delayed-stop scheduler (androidx.work.impl TimeLimiter): its work launcher.
package background;

public class StopScheduler {
    public Object launcher;
}
