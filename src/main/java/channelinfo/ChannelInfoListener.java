package channelinfo;

import app.epg.Channel;

/**
 * Told when the info button of a channel in the guide's grid is tapped.
 */
public interface ChannelInfoListener {
    void onChannelInfoClick(Channel channel);
}
