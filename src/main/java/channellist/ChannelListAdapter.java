/*
 * Binds the channels in the inherited items list and turns every tap into a call on the single
 * channelListener field. That field is cast at tap time to whichever listener interface the tap
 * needs, so the object stored there must implement the interfaces used by the adapter's mode
 * before any row or button is tapped.
 */
package channellist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.epg.Channel;
import app.epg.FilterableChannelList;
import app.epg.ShowTime;
import app.guide.ItemClickCallback;
import app.guide.ProgramItemView;

import callbacks.ShowtimeCallback;

import channelinfo.ChannelInfoListener;

import channels.ChannelCallback;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

import playback.ChannelPlayListener;

/**
 * The TV guide's channels. Mode 0 (the day's list) shows each channel's show on air, or else its
 * first show, and reports a show (ShowtimeCallback) or the channel logo (ChannelCallback); mode 1
 * (the grid) shows channel tiles whose play and info buttons report to ChannelPlayListener and
 * ChannelInfoListener.
 */
public class ChannelListAdapter extends FilterableChannelList implements ItemClickCallback {
    /**
     * Read by both onCreateViewHolder and onBindViewHolder; 0 gives program rows, every other
     * value gives the tile layout.
     */
    public final int mode;
    /**
     * Must implement ShowtimeCallback and ChannelCallback in mode 0, or ChannelPlayListener and
     * ChannelInfoListener otherwise, or the cast in the handler throws ClassCastException.
     */
    public Object channelListener;

    public ChannelListAdapter(int mode) {
        this.mode = mode;
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                return new RowHolder(new ProgramItemView(parent.getContext()));
            default:
                return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_channel_grid_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Channel channel = (Channel) items.get(position);
        switch (mode) {
            case 0: {
                ProgramItemView row = (ProgramItemView) holder.itemView;
                // A channel with no show on air and no stored show times gives null; its row is
                // hidden but keeps its adapter position.
                ShowTime show = shownShow(channel);
                if (show == null) {
                    row.setVisibility(View.GONE);
                    return;
                }
                row.setVisibility(View.VISIBLE);
                // The adapter itself receives the row's taps through ItemClickCallback and
                // forwards them to channelListener.
                row.setShowClickListener(this);
                row.bind(channel, show);
                return;
            }
            default: {
                View tile = holder.itemView;
                ((TarrImageView) tile.findViewById(R.id.guide_channel_logo)).setImageFromUrl(channel.logoSmall);
                ((TextView) tile.findViewById(R.id.guide_channel_name)).setText(channel.name);
                // A tile stays visible without a show; only its show line is left empty.
                ShowTime show = shownShow(channel);
                ((TextView) tile.findViewById(R.id.guide_channel_show)).setText(show != null ? show.title : "");
                // Each lambda captures this bind's channel, so after recycling the buttons report
                // the newly bound channel.
                tile.findViewById(R.id.guide_channel_play).setOnClickListener(v -> ((ChannelPlayListener) channelListener).onChannelPlayClick(channel));
                tile.findViewById(R.id.guide_channel_info).setOnClickListener(v -> ((ChannelInfoListener) channelListener).onChannelInfoClick(channel));
            }
        }
    }

    /**
     * The channel's show on air, else its first show, else null.
     */
    public static ShowTime shownShow(Channel channel) {
        // Any exception from getCurrentShowTime falls back to the first show time; a null or empty
        // showTimes list gives null.
        try {
            return channel.getCurrentShowTime();
        } catch (Exception e) {
            return channel.showTimes == null || channel.showTimes.isEmpty() ? null : channel.showTimes.get(0);
        }
    }

    @Override
    public void onProgramClick(Channel channel, ShowTime program) {
        Bundle bundle = new Bundle();
        bundle.putInt("showtimeId", program.id);
        bundle.putInt("channelId", channel.id);
        ((ShowtimeCallback) channelListener).onShowtimeSelected(bundle);
    }

    @Override
    public void onChannelClick(Channel channel) {
        ((ChannelCallback) channelListener).onChannelSelected(channel.id);
    }
}
