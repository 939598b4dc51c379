// Stand-in for AndroidX Lifecycle (androidx.lifecycle.ViewModelStoreOwner, obfuscated as W_2):
// activities and fragments that keep ViewModels.
package androidx.lifecycle;

public interface W_2 {
    ViewModelStore getViewModelStore();
}
