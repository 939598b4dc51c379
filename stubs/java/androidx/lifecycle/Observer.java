// Stand-in for AndroidX Lifecycle (androidx.lifecycle.Observer): receives LiveData values.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
