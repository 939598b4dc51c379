/*
 * Shows the channels before and after the current one in a bottom bar, wrapping around the list
 * ends, each with its name and current show interval. setCurrentChannel and setChannelList may
 * arrive in either order; each stores its value and recomputes the neighbours, which takes effect
 * only once both are present. The left and right containers get click listeners constructed with
 * this view.
 */
package hu.galbefen.tarrmobiltv.player.view.live;

import app.epg.Channel;
import app.epg.ChannelCallback;

import app.player.ui.LiveBottomBarClickListener;

import util.DateHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;

import java.util.List;

public class LiveBottomBarView extends FrameLayout {

    public List<Channel> channels;
    public Channel currentChannel;

    public Channel previousChannel;
    public Channel nextChannel;

    public ChannelCallback channelClickListener;

    public LiveBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);


        View.inflate(context, R.layout.view_bottom_live_content, this);
        View previousButton = findViewById(R.id.left_container);
        previousButton.setOnClickListener(new LiveBottomBarClickListener(this, 0));

        View nextButton = findViewById(R.id.right_container);
        nextButton.setOnClickListener(new LiveBottomBarClickListener(this, 1));

    }

    public void setCurrentChannel(Channel channel) {
        this.currentChannel = channel;
        updateNeighbours();
    }

    public void setChannelList(List<Channel> channels) {
        this.channels = channels;
        updateNeighbours();
    }

    public final synchronized void updateNeighbours() {
        // Returns early, leaving the previous labels and neighbours unchanged, when either input
        // is missing or the list is empty.
        if(channels == null || currentChannel == null || channels.size() == 0) return;
        // indexOf relies on Channel equality; a current channel absent from the list leaves the
        // bar untouched.
        int current = channels.indexOf(currentChannel);
        if (current == -1) return;
        System.out.println("Index: " + current);
        // Wraps around: with 5 channels and current index 0, the previous is index 4; otherwise it
        // is current minus one.
        previousChannel = current <= 0 ? channels.get(channels.size() - 1) : channels.get(current -1);
        ((TextView)findViewById(R.id.previous_channel_title)).setText(previousChannel.name);

        TextView previousChannelShowTitle = findViewById(R.id.previous_channel_show);
        // Any failure while building the show line, such as a channel with no current show, blanks
        // the text instead of stopping the update.
        try {
            previousChannelShowTitle.setText(getResources().getString(R.string.interval_show_title, DateHelper.format(DateHelper.toDate(previousChannel.getCurrentShowTime().startTime), "HH:mm"), DateHelper.format(previousChannel.getCurrentShowTime().getEndTime(), "HH:mm"), previousChannel.getCurrentShowTime().title));
        } catch (Exception ex) {
            previousChannelShowTitle.setText("");
        }

        // With 5 channels and current index 4, the next wraps to index 0; otherwise it is current
        // plus one.
        nextChannel = current >= channels.size() - 1 ? channels.get(0) : channels.get(current + 1);
        ((TextView)findViewById(R.id.next_channel_title)).setText(nextChannel.name);

        TextView nextChannelShowTitle = findViewById(R.id.next_channel_show);

        try {
            nextChannelShowTitle.setText(getResources().getString(R.string.interval_show_title, DateHelper.format(DateHelper.toDate(nextChannel.getCurrentShowTime().startTime), "HH:mm"), DateHelper.format(nextChannel.getCurrentShowTime().getEndTime(), "HH:mm"), nextChannel.getCurrentShowTime().title));
        } catch (Exception ex) {
            nextChannelShowTitle.setText("");
        }
    }


}
