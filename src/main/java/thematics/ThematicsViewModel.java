package thematics;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.z_2;

import repository.Repository;

/**
 * The thematic picker's data: the thematics of the channel list, loaded on the repository's
 * executor.
 */
public final class ThematicsViewModel extends a_2 {
    public final Repository executor;
    public z_2 thematics;

    public ThematicsViewModel(Application application) {
        super(application);
        this.executor = new Repository(application);
    }
}
