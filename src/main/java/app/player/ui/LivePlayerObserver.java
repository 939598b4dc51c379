/*
 * Observes changing data for the live player activity and routes each new value into it. Depending
 * on kind, a value becomes the player view's channel list, the current channel, or a stream
 * session to load. The value is cast to the type that kind expects, so a value of a different type
 * throws ClassCastException.
 */
package app.player.ui;

import app.epg.Channel;
import app.epg.StreamSession;

import androidx.lifecycle.Observer;

import hu.galbefen.tarrmobiltv.player.view.live.LivePlayerActivity;

import java.util.List;

public final class LivePlayerObserver implements Observer {
    public final int kind;
    public final LivePlayerActivity activity;

    public LivePlayerObserver(LivePlayerActivity livePlayerActivity, int i) {
        this.kind = i;
        this.activity = livePlayerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list;
        Channel channel;
        StreamSession streamSession;
        LivePlayerActivity activity = this.activity;
        // kind selects which observed value this instance handles
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 are handled the same way: both pass a channel list to the player
                // view.
                list = (List) obj;
                activity.playerView.setChannelList(list);
                return;
            case 1:
                channel = (Channel) obj;
                activity.setCurrentChannel(channel);
                return;
            case 2:
                list = (List) obj;
                activity.playerView.setChannelList(list);
                return;
            default:
                // Any kind other than 0, 1 or 2 is treated as a stream session and loaded as
                // video.
                streamSession = (StreamSession) obj;
                activity.loadVideo(streamSession);
                return;
        }
    }
}
