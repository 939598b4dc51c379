package profile;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.z_2;

import app.data.DeviceDataLoader;
import app.ui.SwitchCallback;

import repository.Repository;

/**
 * The profile (request type 13) as live data; every getProfile call loads it again.
 */
public final class ProfileViewModel extends a_2 {
    public final Repository repository;
    public z_2 items;

    public ProfileViewModel(Application application) {
        super(application);
        this.repository = new Repository(super.d());
    }

    public z_2 getProfile() {
        if (items == null) {
            items = new z_2();
        }
        repository.executor.execute(new DeviceDataLoader(repository, new SwitchCallback(this, 11), 0));
        return items;
    }
}
