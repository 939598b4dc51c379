// Stand-in for AndroidX Lifecycle (androidx.lifecycle.ViewModelProvider with its default factory):
// new ViewModelLoader(owner).get(Class) gives the owner's one ViewModel of that class, creating it
// on first use through its (Application) or no-argument constructor.
package data;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.W_2;

public class ViewModelLoader {
    public final W_2 owner;

    public ViewModelLoader(W_2 owner) {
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
