package base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.ApiClient;
import app.epg.Channel;

import repository.Repository;

/**
 * Data of a channel's pages: the repository, the channel and its loaded show times.
 */
public class BaseViewModel extends AndroidViewModel {
    public final Repository repository;
    public MutableLiveData showTimes;

    public BaseViewModel(Application application) {
        super(application);
        this.repository = new Repository(application);
    }

    /**
     * The channel from the app's channel list, else from the local database; nothing is posted
     * when neither has it.
     */
    public MutableLiveData getChannel(int channelId) {
        MutableLiveData channel = new MutableLiveData();
        repository.executor.execute(() -> {
            Channel found;
            try {
                found = ApiClient.getInstance().findChannel(channelId);
            } catch (Exception e) {
                found = repository.database.channelDao().findById(channelId);
            }
            if (found != null) {
                channel.postValue(found);
            }
        });
        return channel;
    }
}
