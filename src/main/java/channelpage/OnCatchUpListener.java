package channelpage;

import app.epg.Channel;
import app.epg.ShowTime;

/**
 * A catch-up row of the channel page: its button plays the show, the row opens the show's page.
 */
public interface OnCatchUpListener {
    void onCatchUpPlay(Channel channel, ShowTime showTime);

    void onCatchUpOpen(Channel channel, ShowTime showTime);
}
