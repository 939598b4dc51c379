// Stand-in for AndroidX Lifecycle's Lifecycle (androidx.lifecycle.Lifecycle): its State, the states
// a lifecycle owner passes through, in order.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }
}
