// Stand-in for AndroidX Lifecycle's ViewModel (androidx.lifecycle.ViewModel): a screen's data
// holder that outlives the view; kept in its owner's ViewModelStore.
package androidx.lifecycle;

public abstract class ViewModel {
    /** onCleared: called when the owner is destroyed for good. */
    public void onCleared() {
    }
}
