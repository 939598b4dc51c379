// Stand-in for AndroidX Lifecycle's ViewModelProvider (androidx.lifecycle.ViewModelProvider): only
// its Factory.
package androidx.lifecycle;

import viewmodels.CreationArgs;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class modelClass, CreationArgs extras);
    }
}
