/*
 * Receives a guide item's clicks on either its program or its channel.
 */
package app.guide;

import app.epg.Channel;
import app.epg.ShowTime;

public interface ItemClickCallback {
    void onProgramClick(Channel channel, ShowTime program);
    void onChannelClick(Channel channel);
}
