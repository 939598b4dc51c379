/*
 * Shows the catch-up show times of one day at a time, taken from a map keyed by day. setCatchups
 * stores the map and jumps to today, setDate moves to another day, and both finish in refresh.
 * refresh fills the list, sets the date label and enables the previous and next arrows only for
 * days present in the map. Taps on list entries come back through onShowTime and go on to the
 * listener set by setShowTimeClickListener.
 */
package hu.galbefen.tarrmobiltv.player.view;

import app.ui.CatchUpAdapter;

import app.epg.ShowTime;
import app.epg.ShowTimeCallback;

import util.DateHelper;
import widgets.ClickHandler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hu.galbefen.tarrmobiltv.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public class CatchUpNavigationView extends FrameLayout implements ShowTimeCallback {
    public static final int DEFAULT_VALUE = 0;

    public final ImageView previousButton;
    public final TextView dateLabel;
    public final ImageView nextButton;
    public Date selectedDate;

    /**
     * Keys are looked up with Date equality, which compares milliseconds, so each key must carry
     * exactly the time of day used for selectedDate.
     */
    public Map showTimesByDate;
    public final CatchUpAdapter adapter;

    public ShowTimeCallback showTimeClickListener;

    public CatchUpNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View.inflate(context, R.layout.view_player_catch_up_navigation, this);

        dateLabel = (TextView) findViewById(R.id.catch_up_date_label);
        dateLabel.setText(R.string.no_catch_up);

        nextButton = (ImageView) findViewById(R.id.nav_next);
        previousButton = (ImageView) findViewById(R.id.nav_prev);

        nextButton.setOnClickListener(new ClickHandler(this, 0));
        previousButton.setOnClickListener(new ClickHandler(this, 1));
        ((ImageView) findViewById(R.id.nav_close)).setOnClickListener(new ClickHandler(this, 2));

        RecyclerView recyclerView = findViewById(R.id.catch_up_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new CatchUpAdapter(1);
        // The adapter reports entry taps to this view, and onShowTime filters them before passing
        // them on.
        adapter.clickCallback = this;
        recyclerView.setAdapter(adapter);
    }

    public final void refresh() {
        if (selectedDate != null && showTimesByDate != null) {
            boolean enableRightNavigation = false;
            boolean enableLeftNavigation = false;

            // the arrows are only enabled when the neighbouring day has entries
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(selectedDate);
            // For example, with selectedDate on day 10, adding 1 checks day 11. Adding -2 to that
            // same calendar then checks day 9, because the earlier change is carried over.
            calendar.add(Calendar.DATE, 1);
            enableRightNavigation = showTimesByDate.containsKey(calendar.getTime());
            nextButton.setEnabled(enableRightNavigation);

            calendar.add(Calendar.DATE, -2);
            enableLeftNavigation = showTimesByDate.containsKey(calendar.getTime());
            previousButton.setEnabled(enableLeftNavigation);

            adapter.setItems((List) showTimesByDate.get(selectedDate));

            // A day with an empty list shows the no catch-up text instead of the date.
            if (adapter.items.size() != 0) {
                dateLabel.setText(DateHelper.format(selectedDate, "yyyy.MM.dd."));
            } else {
                dateLabel.setText(R.string.no_catch_up);
            }
        } else {
            // With no date or no map the list is emptied, and the arrows keep whatever enabled
            // state they already had.
            adapter.setItems(new ArrayList());
            dateLabel.setText(R.string.no_catch_up);
        }
    }

    @Override
    public final void onShowTime(ShowTime showTime) {
        // Null entries, and taps that arrive before a listener is set, are dropped.
        if (showTimeClickListener != null && showTime != null) {
            showTimeClickListener.onShowTime(showTime);
        }
    }

    public int getDataListSize() {
        return adapter.items.size();
    }

    public void setShowTimeClickListener(ShowTimeCallback listener) {
        showTimeClickListener = listener;
    }

    public void setCatchups(Map<Date, List<ShowTime>> catchups) {
        // A new map always starts at today, whatever day was shown before.
        selectedDate = DateHelper.getToday();
        showTimesByDate = catchups;
        refresh();
    }

    public void setDate(Date date) {
        // Any date is accepted; refresh decides from the map which arrows are enabled.
        selectedDate = date;
        refresh();
    }
}
