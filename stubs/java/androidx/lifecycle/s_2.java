// Stand-in for AndroidX Lifecycle (androidx.lifecycle.LifecycleOwner, obfuscated as s_2): a thing
// with a lifecycle (activities and fragments); LiveData observers follow it.
package androidx.lifecycle;

public interface s_2 {
    u_2 getLifecycle();
}
