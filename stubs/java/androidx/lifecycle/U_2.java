// Stand-in for AndroidX Lifecycle (androidx.lifecycle.ViewModelProvider.Factory, obfuscated as U_2):
// d(Class, CreationExtras) = create.
package androidx.lifecycle;

import viewmodels.CreationArgs;

public interface U_2 {
    Q_2 d(Class modelClass, CreationArgs extras);
}
