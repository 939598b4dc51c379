// Stand-in for AndroidX Lifecycle's ViewModelProvider (androidx.lifecycle.ViewModelProvider) with its
// default factory: new ViewModelProvider(owner).get(Class) gives the owner's one ViewModel of that
// class, creating it on first use through its (Application) or no-argument constructor; and Factory.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import viewmodels.CreationArgs;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class modelClass, CreationArgs extras);
    }

    public final ViewModelStoreOwner owner;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public ViewModel get(Class modelClass) {
        ViewModelStore store = owner.getViewModelStore();
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel viewModel = store.get(key);
        if (viewModel == null) {
            viewModel = create(modelClass);
            store.put(key, viewModel);
        }
        return viewModel;
    }

    ViewModel create(Class modelClass) {
        try {
            Application application = application();
            if (application != null) {
                try {
                    return (ViewModel) modelClass.getConstructor(Application.class).newInstance(application);
                } catch (NoSuchMethodException ignored) {
                    // falls back to the no-argument constructor
                }
            }
            return (ViewModel) modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    Application application() {
        if (owner instanceof Activity) {
            return ((Activity) owner).getApplication();
        }
        if (owner instanceof Fragment && ((Fragment) owner).m() != null) {
            return ((Fragment) owner).m().getApplication();
        }
        return null;
    }
}
