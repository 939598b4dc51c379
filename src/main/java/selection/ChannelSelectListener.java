package selection;

import app.epg.Channel;

/**
 * Told of a channel picked from a channel list.
 */
public interface ChannelSelectListener {
    void onChannelChosen(Channel channel);

    void onChannelSelected(Channel channel);
}
