package channelpage;

import androidx.lifecycle.Observer;

import app.epg.Channel;

import hu.galbefen.tarrmobiltv.ui.channel.ChannelActivity;

import java.util.List;

/**
 * Kind 0 shows the channel (toolbar title and the four sections); kind 1 shows them again with the
 * channel's freshly loaded show times.
 */
public final class ChannelObserver implements Observer {
    public final ChannelActivity activity;
    public final int kind;

    public ChannelObserver(ChannelActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Channel channel = (Channel) value;
                activity.toolbar.setTitle(channel.name);
                show(channel);
                return;
            }
            default: {
                // The loaded list frames this channel between its neighbours.
                int channelId = activity.getIntent().getIntExtra("channelId", 0);
                for (Object item : (List) value) {
                    Channel channel = (Channel) item;
                    if (channel.id == channelId && !channel.showTimes.isEmpty()) {
                        show(channel);
                        return;
                    }
                }
            }
        }
    }

    private void show(Channel channel) {
        activity.currentPage.setUpView(channel);
        activity.informationPage.setUpView(channel);
        activity.catchUpPage.setUpView(channel);
        activity.nextShowsPage.setUpView(channel);
    }
}
