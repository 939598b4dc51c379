package viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.data.DeviceDataLoader;
import app.data.ResultCallback;
import app.data.SuccessResult;
import common.Result;
import repository.Repository;

/**
 * The account's profile (type 13) for the registration screen: its ottDevices are the devices
 * already registered.
 */
public final class DeviceViewModel extends BaseViewModel implements ResultCallback {
    public final Repository repository = new Repository(getApplication());
    public MutableLiveData devices;

    public DeviceViewModel(Application application) {
        super(application);
    }

    /**
     * Starts a new load each call; the same LiveData is returned every time, so its observers get
     * the reloaded profile.
     */
    public final MutableLiveData loadDevices() {
        if (this.devices == null) {
            this.devices = new MutableLiveData();
        }
        this.repository.executor.execute(new DeviceDataLoader(this.repository, this, 0));
        return this.devices;
    }

    /**
     * Only a loaded profile is posted; a failed load keeps the last value.
     */
    @Override
    public final void onResult(Result result) {
        if (result instanceof SuccessResult) {
            this.devices.postValue(((SuccessResult) result).data);
        }
    }
}
