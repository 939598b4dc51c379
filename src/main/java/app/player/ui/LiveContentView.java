/*
 * Inflates the live-player overlay and links its parts. Picks from the channel navigation list and
 * from the bottom bar's previous and next controls all go through LiveChannelSelectListener into
 * channelSelectListener. The catch-up button and the top bar's channel menu button open their
 * panels through LiveViewClickListener, and close() hides both. Channel data fans out from here:
 * setChannelList feeds the bottom bar and the navigation list, and setCurrentChannel feeds the top
 * and bottom bars.
 */
package app.player.ui;

import app.epg.Channel;
import app.epg.ChannelCallback;
import app.epg.ShowTime;
import app.player.TimedSink;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.player.view.CatchUpNavigationView;
import hu.galbefen.tarrmobiltv.player.view.live.ChannelNavigationView;
import hu.galbefen.tarrmobiltv.player.view.live.LiveBottomBarView;
import hu.galbefen.tarrmobiltv.player.view.live.LiveTopBarView;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class LiveContentView extends ConstraintLayout implements TimedSink {
    public final ChannelNavigationView channelNavigation;
    public final CatchUpNavigationView catchUpNavigation;
    public final ImageView catchUpButton;
    public final LiveTopBarView topBar;
    public final LiveBottomBarView bottomBar;
    /**
     * Assigned by the owner after construction. It is null until then, and channel picks that
     * arrive while it is null are dropped.
     */
    public ChannelCallback channelSelectListener;

    public LiveContentView(Context context) {
        super(context, null, 0);
        // Must come before every findViewById below, because those views exist only once the
        // layout has been inflated into this view.
        inflate(context, R.layout.content_live_view, this);
        ChannelNavigationView channelNavigationView = (ChannelNavigationView) findViewById(R.id.channelNavigationView);
        channelNavigation = channelNavigationView;
        channelNavigationView.setOnChannelClick(new LiveChannelSelectListener(this, 0));
        this.catchUpNavigation = (CatchUpNavigationView) findViewById(R.id.catchUpNavigationView);
        ImageView imageView = (ImageView) findViewById(R.id.catchUpButton);
        this.catchUpButton = imageView;
        imageView.setOnClickListener(new LiveViewClickListener(this, 0));
        LiveTopBarView liveTopBarView = (LiveTopBarView) findViewById(R.id.videoTopBar);
        this.topBar = liveTopBarView;
        LiveViewClickListener channelListButtonListener = new LiveViewClickListener(this, 1);
        // The menu button is looked up inside the top bar, not in this layout directly.
        liveTopBarView.findViewById(R.id.channelMenuButton).setOnClickListener(channelListButtonListener);
        LiveBottomBarView liveBottomBarView = (LiveBottomBarView) findViewById(R.id.videoBottomBar);
        this.bottomBar = liveBottomBarView;
        // A plain field assignment rather than a setter; LiveBottomBarClickListener reads it on
        // every click.
        liveBottomBarView.channelClickListener = new LiveChannelSelectListener(this, 1);
    }

    @Override
    public final void close() {
        // Hides both panels that LiveViewClickListener opens.
        this.channelNavigation.setVisibility(GONE);
        this.catchUpNavigation.setVisibility(GONE);
    }

    public void setCatchups(Map<Date, List<ShowTime>> map) {
        this.catchUpNavigation.setCatchups(map);
    }

    public void setChannelList(List<Channel> list) {
        this.bottomBar.setChannelList(list);
        // The bottom bar gets the list as well, presumably to work out its previous and next
        // neighbours.
        this.channelNavigation.setData(list);
    }

    public void setCurrentChannel(Channel channel) {
        this.topBar.setCurrentChannel(channel);
        this.bottomBar.setCurrentChannel(channel);
    }

    /**
     * TimedSink time and position updates change nothing in this view.
     */
    @Override
    public void setCurrentTime(long j) {
    }

    @Override
    public void setLength(long j) {
    }
}
