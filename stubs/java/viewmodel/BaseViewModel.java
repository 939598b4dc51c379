// Stand-in for AndroidX Lifecycle (androidx.lifecycle.AndroidViewModel under the name the player
// screens use): ctor(Application).
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }
}
