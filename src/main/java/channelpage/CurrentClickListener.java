/*
 * Routes one of the header's three buttons to the page listener, reading both the listener and the
 * channel id from the view at tap time rather than at construction.
 */
package channelpage;

import android.view.View;

import hu.galbefen.tarrmobiltv.ui.channel.view.ChannelPageCurrentView;

/**
 * The header's buttons: 0 play, 1 favourite, 2 share, each told to the page's listener with the
 * shown channel's id.
 */
public final class CurrentClickListener implements View.OnClickListener {
    public final ChannelPageCurrentView view;
    public final int kind;

    public CurrentClickListener(ChannelPageCurrentView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Read on each click, so values set on the view after this listener was attached are used;
        // the listener must be non-null by then.
        OnChannelPageListener listener = view.onChannelPageListener;
        switch (kind) {
            case 0:
                listener.onPlayClick(view.channelId);
                return;
            case 1:
                listener.onFavoriteClick(view.channelId);
                return;
            default:
                listener.onShareClick(view.channelId);
        }
    }
}
