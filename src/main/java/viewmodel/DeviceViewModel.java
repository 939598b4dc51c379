package viewmodel;

import android.app.Application;

import androidx.lifecycle.z_2;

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
    public final Repository repository = new Repository(d());
    public z_2 devices;

    public DeviceViewModel(Application application) {
        super(application);
    }

    /**
     * Starts a new load each call; the same LiveData is returned every time, so its observers get
     * the reloaded profile.
     */
    public final z_2 loadDevices() {
        if (this.devices == null) {
            this.devices = new z_2();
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
            this.devices.f(((SuccessResult) result).data);
        }
    }
}
