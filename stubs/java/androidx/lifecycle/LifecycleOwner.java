// Stand-in for AndroidX Lifecycle's LifecycleOwner (androidx.lifecycle.LifecycleOwner): a thing
// with a lifecycle (activities and fragments); LiveData observers follow it.
package androidx.lifecycle;

public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
