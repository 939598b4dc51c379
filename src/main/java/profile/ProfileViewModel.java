/*
 * Keeps one MutableLiveData for the profile. Each getProfile call queues a DeviceDataLoader on the
 * repository's single-thread executor, with a SwitchCallback of kind 11 bound to this model.
 */
package profile;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.DeviceDataLoader;
import app.ui.SwitchCallback;

import repository.Repository;

/**
 * The profile (request type 13) as live data; every getProfile call loads it again.
 */
public final class ProfileViewModel extends AndroidViewModel {
    public final Repository repository;
    public MutableLiveData items;

    public ProfileViewModel(Application application) {
        super(application);
        this.repository = new Repository(super.getApplication());
    }

    public MutableLiveData getProfile() {
        // The holder is created once and then reused, so observers from an earlier call also get
        // the reloaded profile.
        if (items == null) {
            items = new MutableLiveData();
        }
        repository.executor.execute(new DeviceDataLoader(repository, new SwitchCallback(this, 11), 0));
        return items;
    }
}
