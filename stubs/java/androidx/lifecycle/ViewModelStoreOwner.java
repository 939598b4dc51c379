// Stand-in for AndroidX Lifecycle (androidx.lifecycle.ViewModelStoreOwner):
// activities and fragments that keep ViewModels.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
