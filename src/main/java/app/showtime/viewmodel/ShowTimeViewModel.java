package app.showtime.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

/**
 * The show page's data: the shown show (showData), the shows that the arrows load (catchupLiveData,
 * nextLiveData) and the show's channel.
 */
public final class ShowTimeViewModel extends BaseViewModel {
    public MutableLiveData showData;
    public MutableLiveData catchupLiveData;
    public MutableLiveData nextLiveData;

    public ShowTimeViewModel(Application application) {
        super(application);
    }

    public MutableLiveData loadChannel(int channelId) {
        return getChannel(channelId);
    }
}
