// Stand-in for AndroidX Lifecycle (androidx.lifecycle.Lifecycle.State, obfuscated as n): the states
// a lifecycle owner passes through, in order.
package androidx.lifecycle;

public enum n {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(n state) {
        return compareTo(state) >= 0;
    }
}
