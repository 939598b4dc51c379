/*
 * Lists up to six upcoming shows of a channel as ProgramItemView rows and relays their channel and
 * program clicks to a single outside ItemClickCallback. Each row reports to this view, which
 * forwards a click only when a listener has been set.
 */
package hu.galbefen.tarrmobiltv.ui.channel.view;

import app.epg.Channel;
import app.epg.ShowTime;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hu.galbefen.tarrmobiltv.R;

import app.guide.ItemClickCallback;
import app.guide.ProgramItemView;

public class ChannelPageNextShowsView extends FrameLayout implements ItemClickCallback {
    /**
     * Set once by setOnShowClickListener; while it is null, clicks from rows are dropped.
     */
    public ItemClickCallback showClickListener;

    public ChannelPageNextShowsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.view_channelpage_next_shows, this);
    }

    @Override
    public final void onChannelClick(Channel channel) {
        if (showClickListener != null) {
            showClickListener.onChannelClick(channel);
        }
    }

    @Override
    public final void onProgramClick(Channel channel, ShowTime showTime) {
        if (showClickListener != null) {
            showClickListener.onProgramClick(channel, showTime);
        }
    }

    public void setOnShowClickListener(ItemClickCallback listener){
        if (showClickListener == null) {
            showClickListener = listener;
        }
    }

    public void setUpView(Channel channel) {
        // Cleared on every call so that repeated setUpView calls replace the rows.
        LinearLayout layout = findViewById(R.id.view_next_shows_list_container);
        layout.removeAllViews();
        int i = 0;
        // Stops at six rows or at the end of the upcoming list, whichever comes first: ten
        // upcoming shows give six rows, and three give three.
        while(i < 6 && i < channel.getUpcomingShowTimes().size()) {
            ShowTime showTime = channel.getUpcomingShowTimes().get(i);
            ProgramItemView view = new ProgramItemView(getContext());
            // Rows point at this view rather than at the listener, so a listener set after
            // setUpView still receives their clicks.
            view.setShowClickListener(this);
            view.bind(channel, showTime);
            layout.addView(view);
            i++;
        }
    }
}
