/*
 * Keeps two lists: allChannels holds every channel given to setItems, while the base class's items
 * holds only those that match the current query. Both setItems and filter end in filter, which
 * rebuilds the shown list and hands it to the base setItems for a redraw, so binding and taps
 * index the filtered list, not allChannels.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.epg.Channel;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import selection.ChannelSelectListener;

/**
 * The live player's channel list (kind 1): one row per channel with its logo and name, narrowed by
 * filter to the names that contain the search text. A tapped row goes to selectListener.
 */
public final class ChannelAdapter extends ShowTimeAdapter<ChannelAdapter.Row> {
    public final int kind;
    public ChannelSelectListener selectListener;
    public List<Channel> allChannels = new ArrayList<>();
    /**
     * Kept so that a new channel list from setItems is filtered by the same search straight away.
     */
    public String query = "";

    public ChannelAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void setItems(List items) {
        this.allChannels = items != null ? items : new ArrayList<>();
        filter(query);
    }

    /**
     * Case-insensitive; an empty text shows every channel.
     */
    public void filter(String text) {
        this.query = text == null ? "" : text;
        // Locale.ROOT keeps lowercasing independent of the device language; a query of "News"
        // becomes "news" and matches a channel named "World News".
        String needle = query.toLowerCase(Locale.ROOT);
        List<Channel> shown = new ArrayList<>();
        for (Channel channel : allChannels) {
            // A channel without a name is shown only while the search is empty.
            if (needle.isEmpty() || (channel.name != null && channel.name.toLowerCase(Locale.ROOT).contains(needle))) {
                shown.add(channel);
            }
        }
        // allChannels is left untouched, so clearing the search brings every channel back.
        super.setItems(shown);
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.view_player_channel_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        Channel channel = (Channel) items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.player_channel_name)).setText(channel.name);
        ((TarrImageView) holder.itemView.findViewById(R.id.player_channel_logo)).setImageFromUrl(channel.logoSmall);
    }

    public static final class Row extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ChannelAdapter adapter;

        public Row(ChannelAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition gives -1 when the row has no current position; such taps, and
            // taps with no listener set, are ignored.
            if (position < 0 || position >= adapter.items.size() || adapter.selectListener == null) {
                return;
            }
            adapter.selectListener.onChannelSelected((Channel) adapter.items.get(position));
        }
    }
}
