package listeners;

import app.epg.Channel;

import homepage.PopularChannelListener;

import hu.galbefen.tarrmobiltv.ui.home.popular.PopularChannelsView;

/**
 * Item listener of the popular channels' logos, picked by kind. 9 (PopularChannelsView): the
 * tapped channel goes to the view's listener, if one is set.
 */
public final class PopularItemListener implements PopularChannelListener {
    public final Object target;
    public final int kind;

    public PopularItemListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChannelClick(Channel channel) {
        PopularChannelListener listener = ((PopularChannelsView) target).popularChannelListener;
        if (listener != null) {
            listener.onChannelClick(channel);
        }
    }
}
