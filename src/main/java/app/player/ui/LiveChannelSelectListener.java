/*
 * Forwards a chosen channel to the owning LiveContentView's channelSelectListener, which is read
 * on every call so a listener assigned later is still reached. LiveContentView creates kind 0 for
 * its channel navigation list and kind 1 for its bottom bar. Both kinds behave the same.
 */
package app.player.ui;

import app.epg.Channel;
import app.epg.ChannelCallback;

public final class LiveChannelSelectListener implements ChannelCallback {
    public final int kind;
    public final LiveContentView liveView;

    public LiveChannelSelectListener(LiveContentView liveContentView, int i) {
        this.kind = i;
        this.liveView = liveContentView;
    }

    @Override
    public final void onChannel(Channel channel) {
        switch (this.kind) {
            case 0:
                ChannelCallback channelCallback = this.liveView.channelSelectListener;
                // Until the owner assigns a listener, selections are discarded.
                if (channelCallback != null) {
                    channelCallback.onChannel(channel);
                    return;
                }
                return;
            default:
                ChannelCallback channelCallback2 = this.liveView.channelSelectListener;
                if (channelCallback2 != null) {
                    channelCallback2.onChannel(channel);
                    return;
                }
                return;
        }
    }
}
