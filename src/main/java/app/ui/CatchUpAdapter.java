/*
 * The kind chosen at construction decides three things together: the layout that
 * onCreateViewHolder inflates, how onBindViewHolder casts and shows each item, and which listener
 * field Row.onClick calls. Kind 0 rows are VodRowHolders that bind their own item and keep the
 * listener they were built with, while kinds 1 to 4 share Row, which looks up its item at tap
 * time. The listener fields are public and are read late, when a row is created or tapped.
 */
package app.ui;

import adapter.ShowTimeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.epg.Channel;
import app.epg.Link;
import app.epg.ShowTime;
import app.epg.ShowTimeCallback;

import dates.DateClickListener;
import dates.DateItem;

import homepage.PopularChannelListener;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import navigation.MainNavigationHelper;

import newsfeed.NewsClickListener;

import util.DateHelper;

/**
 * One list adapter for several lists, picked by kind. 1: catch-up show times (a tap goes to
 * clickCallback.onShowTime); 2: news cards (clickListener, a NewsClickListener); 3: popular
 * channel logos (clickListener, a PopularChannelListener); 4: the date strip's days (a tap goes to
 * listener.onDateClick, the selected day is highlighted). Built with a Context it shows the VOD
 * categories, one VodRowHolder row each, whose show taps go through mainListener.
 */
public final class CatchUpAdapter extends ShowTimeAdapter<RecyclerView.ViewHolder> {
    /**
     * Fixed per adapter; kind 0 inflates from context, which only the Context constructor sets.
     */
    public final int kind;
    public final Context context;
    /**
     * Cast when a row is tapped: it must be a NewsClickListener for kind 2 and a
     * PopularChannelListener for kind 3.
     */
    public Object clickListener;
    public ShowTimeCallback clickCallback;
    public DateClickListener listener;
    /**
     * Handed to each VodRowHolder when it is created, so it must be set before the first kind 0
     * rows are made.
     */
    public MainNavigationHelper mainListener;

    public CatchUpAdapter(int kind) {
        this.kind = kind;
        this.context = null;
    }

    public CatchUpAdapter(Context context) {
        this.kind = 0;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kinds 1 to 4 inflate with the parent's context; kind 0 uses the adapter's own context.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (kind) {
            case 0:
                return new VodRowHolder(LayoutInflater.from(context).inflate(R.layout.view_vod_row, parent, false), mainListener);
            case 1:
                return new Row(this, inflater.inflate(R.layout.view_catch_up_item, parent, false));
            case 2:
                return new Row(this, inflater.inflate(R.layout.view_news_item, parent, false));
            case 3:
                return new Row(this, inflater.inflate(R.layout.view_popular_channel_item, parent, false));
            // Any kind other than 0 to 3 gets the date layout.
            default:
                return new Row(this, inflater.inflate(R.layout.view_date_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each kind casts this item to its own type, so items must hold only that type.
        Object item = items.get(position);
        View view = holder.itemView;
        switch (kind) {
            case 0:
                ((VodRowHolder) holder).bind(item);
                return;
            case 1: {
                // The start time is shown as 24-hour hours and minutes: a show starting at 20:05
                // reads 20:05.
                ShowTime showTime = (ShowTime) item;
                ((TextView) view.findViewById(R.id.catch_up_item_time))
                        .setText(DateHelper.format(DateHelper.toDate(showTime.startTime), "HH:mm"));
                ((TextView) view.findViewById(R.id.catch_up_item_title)).setText(showTime.title);
                return;
            }
            // A news card shows only its image, loaded from the Link's url.
            case 2:
                ((TarrImageView) view.findViewById(R.id.news_item_image)).setImageFromUrl(((Link) item).url);
                return;
            case 3:
                ((TarrImageView) view.findViewById(R.id.popular_channel_logo)).setImageFromUrl(((Channel) item).logoSmall);
                return;
            default: {
                DateItem day = (DateItem) item;
                TextView dayName = view.findViewById(R.id.date_item_day);
                TextView date = view.findViewById(R.id.date_item_date);
                // EEE with a Hungarian locale gives the short day name; the same DateItem then
                // gives month and day, as in 03.07. for the 7th of March.
                dayName.setText(new SimpleDateFormat("EEE", new Locale("hu")).format(day));
                date.setText(DateHelper.format(day, "MM.dd."));
                // Color and background are set in both branches, so a recycled row drops a
                // highlight left over from its previous day.
                int color = view.getResources().getColor(day.selected ? R.color.date_item_selected_text : R.color.date_item_text);
                dayName.setTextColor(color);
                date.setTextColor(color);
                view.setBackgroundResource(day.selected ? R.drawable.date_item_selected : R.drawable.date_item_background);
                return;
            }
        }
    }

    /**
     * A row of kinds 1-4; a tap hands its item to the adapter's listener of that kind.
     */
    public static final class Row extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CatchUpAdapter adapter;

        public Row(CatchUpAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // A -1 from getAdapterPosition, or a position past the current list, drops the tap.
            if (position < 0 || position >= adapter.items.size()) {
                return;
            }
            Object item = adapter.items.get(position);
            switch (adapter.kind) {
                case 1:
                    // Each branch ignores the tap while its listener field is null.
                    if (adapter.clickCallback != null) adapter.clickCallback.onShowTime((ShowTime) item);
                    return;
                case 2:
                    if (adapter.clickListener != null) ((NewsClickListener) adapter.clickListener).click((Link) item);
                    return;
                case 3:
                    if (adapter.clickListener != null) ((PopularChannelListener) adapter.clickListener).onChannelClick((Channel) item);
                    return;
                default:
                    // The position is passed along with the day, unlike in the other kinds.
                    if (adapter.listener != null) adapter.listener.onDateClick(position, (DateItem) item);
                    return;
            }
        }
    }
}
