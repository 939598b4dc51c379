// Stand-in for AndroidX Lifecycle's ViewModelInitializer (androidx.lifecycle.viewmodel.ViewModelInitializer):
// the model class and its factory function.
package viewmodels;

public class InitializerEntry {
    /** The initializer function: creates the model from the creation extras. */
    public interface Factory {
        Object create(CreationArgs extras);
    }

    public final Class modelClass;
    public final Factory factory;

    public InitializerEntry(Class modelClass, Factory factory) {
        this.modelClass = modelClass;
        this.factory = factory;
    }
}
