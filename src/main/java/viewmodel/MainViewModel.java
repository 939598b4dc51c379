package viewmodel;

import android.app.Application;
import android.util.Log;

import api.request.ApiRequest;
import api.response.ChannelsResponse;
import app.data.ApiClient;
import repository.Repository;

/**
 * The main screen's data: the channel list (type 1), kept in ApiClient.getInstance() (setChannels)
 * where the guide and the players look channels up.
 */
public final class MainViewModel extends BaseViewModel implements Runnable {
    public final Repository repository = new Repository(getApplication());
    /**
     * True once this model has put a channel list into ApiClient.
     */
    public boolean loaded;

    public MainViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the channel list for this account, replacing any list from before.
     */
    public final void load() {
        this.loaded = false;
        this.repository.executor.execute(this);
    }

    /**
     * Loads the channel list again only when none is loaded yet or some channel's programme has
     * run out.
     */
    public final void refresh() {
        this.repository.executor.execute(this);
    }

    @Override
    public final void run() {
        ApiClient channels = ApiClient.getInstance();
        if (this.loaded && channels.getOutdatedChannels().isEmpty()) {
            return;
        }
        try {
            ApiRequest request = new ApiRequest(1);
            request.addParam("deviceId", this.repository.device.deviceId);
            ChannelsResponse response = (ChannelsResponse) ApiClient.restoreSession(getApplication()).executeRequest(request);
            if (response.getStatusCode() == 200) {
                channels.setChannels(response.channels);
                this.loaded = true;
            }
        } catch (Exception e) {
            Log.e("asd", "MainViewModel load: ", e);
        }
    }
}
