package thematics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.Repository;

/**
 * The thematic picker's data: the thematics of the channel list, loaded on the repository's
 * executor.
 */
public final class ThematicsViewModel extends AndroidViewModel {
    public final Repository executor;
    public MutableLiveData thematics;

    public ThematicsViewModel(Application application) {
        super(application);
        this.executor = new Repository(application);
    }
}
