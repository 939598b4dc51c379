package app.showtime.viewmodel;

import android.app.Application;

import androidx.lifecycle.z_2;

import base.BaseViewModel;

/**
 * The show page's data: the shown show (showData), the shows that the arrows load (catchupLiveData,
 * nextLiveData) and the show's channel.
 */
public final class ShowTimeViewModel extends BaseViewModel {
    public z_2 showData;
    public z_2 catchupLiveData;
    public z_2 nextLiveData;

    public ShowTimeViewModel(Application application) {
        super(application);
    }

    public z_2 loadChannel(int channelId) {
        return getChannel(channelId);
    }
}
