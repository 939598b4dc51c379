// Stand-in for WorkManager's StartStopToken (androidx.work.impl.StartStopToken).
package worker;

public class StartStopToken {
}
