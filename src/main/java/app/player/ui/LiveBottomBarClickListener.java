/*
 * Handles clicks on the live bottom bar's previous and next channel controls. Each click reads the
 * bar's neighbouring channel and passes it to the bar's channelClickListener. LiveContentView sets
 * that field to a LiveChannelSelectListener, so a click ends up at
 * LiveContentView.channelSelectListener.
 */
package app.player.ui;

import app.epg.Channel;
import app.epg.ChannelCallback;

import android.view.View;

import hu.galbefen.tarrmobiltv.player.view.live.LiveBottomBarView;

public final class LiveBottomBarClickListener implements View.OnClickListener {
    /**
     * Selects the direction: 0 means the previous channel and any other value means the next one.
     */
    public final int kind;
    public final LiveBottomBarView bottomBar;

    public LiveBottomBarClickListener(LiveBottomBarView liveBottomBarView, int i) {
        this.kind = i;
        this.bottomBar = liveBottomBarView;
    }

    @Override
    public final void onClick(View view) {
        Channel channel;
        switch (this.kind) {
            case 0:
                LiveBottomBarView liveBottomBarView = this.bottomBar;
                ChannelCallback channelCallback = liveBottomBarView.channelClickListener;
                // Both the listener and the channel are read at click time; if either is null the
                // click is dropped silently.
                if (channelCallback != null && (channel = liveBottomBarView.previousChannel) != null) {
                    channelCallback.onChannel(channel);
                    return;
                }
                return;
            default:
                LiveBottomBarView liveBottomBarView2 = this.bottomBar;
                ChannelCallback channelCallback2 = liveBottomBarView2.channelClickListener;
                // Same null checks as the previous-channel branch, applied to the following
                // channel.
                if (channelCallback2 != null && (channel = liveBottomBarView2.nextChannel) != null) {
                    channelCallback2.onChannel(channel);
                    return;
                }
                return;
        }
    }
}
