// Stand-in for AndroidX Lifecycle (androidx.lifecycle.AndroidViewModel under the name the player
// screens use): ctor(Application), d() = getApplication.
package viewmodel;

import android.app.Application;

import androidx.lifecycle.a_2;

public class BaseViewModel extends a_2 {
    public BaseViewModel(Application application) {
        super(application);
    }
}
