// Stand-in for AndroidX Lifecycle (androidx.lifecycle.AndroidViewModel): a ViewModel
// that knows its Application (getApplication).
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {
    public final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
