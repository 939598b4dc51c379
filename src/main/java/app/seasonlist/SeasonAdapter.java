/*
 * Season chips for a series: setSeasons replaces the list through the base setItems, and each bind
 * labels a chip by its position and sets its selected state from the Season's checked flag.
 */
package app.seasonlist;

import adapter.ShowTimeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.epg.Season;
import app.seasons.SeasonListener;
import app.ui.SwitchCallback;

import hu.galbefen.tarrmobiltv.R;

import java.util.List;

/**
 * The seasons of a series as chips, the checked one drawn selected. A tap checks it
 * (SwitchCallback kind 7) and tells listener.
 */
public final class SeasonAdapter extends ShowTimeAdapter<SeasonAdapter.SeasonHolder> {
    public final Context context;
    public SeasonListener listener;

    public SeasonAdapter(Context context) {
        this.context = context;
    }

    public void setSeasons(List seasons) {
        setItems(seasons);
    }

    @Override
    public SeasonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeasonHolder(LayoutInflater.from(context).inflate(R.layout.item_vod_season, parent, false));
    }

    @Override
    public void onBindViewHolder(SeasonHolder holder, int position) {
        final Season season = (Season) items.get(position);
        // The label comes from the position, not from the Season: position 0 is passed as 1 to
        // vod_season_fmt.
        holder.titleView.setText(context.getString(R.string.vod_season_fmt, position + 1));
        // The selected state is read on every bind, so a chip shows a changed checked flag only
        // after it is rebound.
        holder.itemView.setSelected(season.checked);
    }

    public final class SeasonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;

        public SeasonHolder(View view) {
            super(view);
            // The inflated item_vod_season root is used as the title view, so it must be a
            // TextView.
            this.titleView = (TextView) view;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // An inner class, so SeasonAdapter.this is the adapter that owns this chip.
            new SwitchCallback(SeasonAdapter.this, 7).selectItem(getAdapterPosition());
        }
    }
}
