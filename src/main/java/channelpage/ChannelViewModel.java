/*
 * Holds no state of its own; everything it offers comes from BaseViewModel.
 */
package channelpage;

import android.app.Application;

import base.BaseViewModel;

/**
 * The channel page's data.
 */
public final class ChannelViewModel extends BaseViewModel {
    public ChannelViewModel(Application application) {
        super(application);
    }
}
