package base;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.z_2;

import app.data.ApiClient;
import app.epg.Channel;

import repository.Repository;

/**
 * Data of a channel's pages: the repository, the channel and its loaded show times.
 */
public class BaseViewModel extends a_2 {
    public final Repository repository;
    public z_2 showTimes;

    public BaseViewModel(Application application) {
        super(application);
        this.repository = new Repository(application);
    }

    /**
     * The channel from the app's channel list, else from the local database; nothing is posted
     * when neither has it.
     */
    public z_2 getChannel(int channelId) {
        z_2 channel = new z_2();
        repository.executor.execute(() -> {
            Channel found;
            try {
                found = ApiClient.getInstance().findChannel(channelId);
            } catch (Exception e) {
                found = repository.database.channelDao().findById(channelId);
            }
            if (found != null) {
                channel.f(found);
            }
        });
        return channel;
    }
}
