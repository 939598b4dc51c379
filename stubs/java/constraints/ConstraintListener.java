// Stand-in for WorkManager's ConstraintListener (androidx.work.impl.constraints.ConstraintListener).
package constraints;

public interface ConstraintListener {
    void onConstraintChanged(Object newValue);
}
