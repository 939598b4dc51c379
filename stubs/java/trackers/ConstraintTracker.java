// Stand-in for WorkManager's ConstraintTracker (androidx.work.impl.constraints.trackers.ConstraintTracker): current state.
package trackers;

public class ConstraintTracker {
    public Object currentState;
}
