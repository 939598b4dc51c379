package homepage;

import app.epg.Channel;

/**
 * Told when a channel of the home screen's popular list is tapped.
 */
public interface PopularChannelListener {
    void onChannelClick(Channel channel);
}
