package playback;

import app.epg.Channel;

/**
 * Told when the play button of a channel in the guide's grid is tapped.
 */
public interface ChannelPlayListener {
    void onChannelPlayClick(Channel channel);
}
