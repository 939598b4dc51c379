// Stand-in for AndroidX Lifecycle (androidx.lifecycle.ViewModel, obfuscated as Q_2): a screen's data
// holder that outlives the view; kept in its owner's ViewModelStore.
package androidx.lifecycle;

public abstract class Q_2 {
    /** onCleared: called when the owner is destroyed for good. */
    public void onCleared() {
    }
}
