// Stand-in for AndroidX Lifecycle (androidx.lifecycle.AndroidViewModel, obfuscated as a_2): a ViewModel
// that knows its Application; d() = getApplication.
package androidx.lifecycle;

import android.app.Application;

public class a_2 extends ViewModel {
    public final Application application;

    public a_2(Application application) {
        this.application = application;
    }

    public Application d() {
        return application;
    }
}
