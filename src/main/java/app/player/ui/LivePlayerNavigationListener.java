/*
 * Connects channel and show-time picks to the live player activity. A channel pick switches the
 * activity's current channel. A show-time pick opens a catch-up player for that show on the
 * current channel and closes the live player.
 */
package app.player.ui;

import app.epg.Channel;
import app.epg.ChannelCallback;
import app.epg.ShowTime;
import app.epg.ShowTimeCallback;

import android.content.Intent;

import hu.galbefen.tarrmobiltv.player.view.catchup.CatchupPlayerActivity;
import hu.galbefen.tarrmobiltv.player.view.live.LivePlayerActivity;

public final class LivePlayerNavigationListener implements ChannelCallback, ShowTimeCallback {
    public final LivePlayerActivity activity;

    public LivePlayerNavigationListener(LivePlayerActivity livePlayerActivity) {
        this.activity = livePlayerActivity;
    }

    @Override
    public void onChannel(Channel channel) {
        this.activity.setCurrentChannel(channel);
    }

    @Override
    public void onShowTime(ShowTime showTime) {
        LivePlayerActivity livePlayerActivity = this.activity;
        // Nothing happens without a current channel, because the catch-up player needs its id.
        if (livePlayerActivity.currentChannel != null && showTime != null) {
            Intent intent = new Intent(livePlayerActivity, CatchupPlayerActivity.class);
            intent.putExtra("channelId", livePlayerActivity.currentChannel.id);
            // The show is identified by its catchUpId, not by any other id.
            intent.putExtra("showTimeId", showTime.catchUpId);
            intent.putExtra("title", showTime.title);
            intent.putExtra("type", "CATCHUP");
            livePlayerActivity.startActivity(intent);
            // Finishing removes the live player from the back stack, so the catch-up player takes
            // its place rather than opening on top of it.
            livePlayerActivity.finish();
        }
    }
}
