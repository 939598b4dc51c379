/*
 * Horizontal strip of fifteen days centred on today, with items snapping to the centre. Item
 * clicks arrive in onDateClick, which passes the chosen day's bounds to the LiveFragment set as
 * listener. setSelectedDate moves the selection from outside.
 */
package hu.galbefen.tarrmobiltv.ui.live.view.datepicker;

import app.ui.CatchUpAdapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.DateHelper;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.ui.live.LiveFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import dates.DateClickListener;
import dates.DateItem;
import dates.DateSelectListener;

import androidx.recyclerview.widget.LinearSnapHelper;

public class DatePickerView extends FrameLayout implements DateClickListener {

    public final RecyclerView recyclerView;
    public final CatchUpAdapter adapter;
    public DateSelectListener listener;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.model_date_list, this);

        this.recyclerView = findViewById(R.id.date_list);
        this.recyclerView.setLayoutManager(new CenterLayoutManager(LinearLayoutManager.HORIZONTAL));

        // LinearSnapHelper ends each fling with the nearest item centred.
        new LinearSnapHelper().attachToRecyclerView(this.recyclerView);

        this.adapter = new CatchUpAdapter(4);
        // Registers this view as the adapter's DateClickListener, so item clicks arrive in
        // onDateClick.
        this.adapter.listener = this;
        this.recyclerView.setAdapter(this.adapter);

        //current time
        Date today = new Date();
        ArrayList<DateItem> days = new ArrayList<>();
        //-7nap-tól +7nap-ig megy
        for (int i = -7; i <= 7; i++) {
            // Each day gets a fresh Calendar set back to today, so every offset counts from today
            // and not from the previous day. Adding to DAY_OF_YEAR rolls over month and year, so
            // -7 on the 3rd lands in the previous month.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);
            calendar.add(Calendar.DAY_OF_YEAR, i);
            DateItem day = new DateItem();
            day.selected = false;
            day.setTime(calendar.getTime().getTime());
            // Offset 0 sits at index 7 and starts selected.
            if (i == 0) day.selected = true;
            days.add(day);
        }
        this.adapter.setItems(days);
    }

    @Override
    public final void onDateClick(int position, DateItem item) {
        //Click-re scrollozza
        recyclerView.j0(position);

        if (listener != null) {
            // Any listener passed to setOnDateSelectListener must be a LiveFragment, or this cast
            // throws.
            LiveFragment fragment = (LiveFragment) listener;
            fragment.selectedDayStart = DateHelper.getStart(item);
            // The end is derived from the start just computed, not from item.
            fragment.selectedDayEnd = DateHelper.getEnd(fragment.selectedDayStart);
            if (DateUtils.isToday(item.getTime())) {
                fragment.onTodaySelected();
            } else {
                fragment.onOtherDaySelected();
            }
        }
    }

    public void setOnDateSelectListener(DateSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedDate(Date date) {
        for (int i = 0; i < adapter.items.size(); i++) {
            DateItem item = (DateItem) adapter.items.get(i);
            item.selected = false;
            // Every item is deselected first, and only the one whose day range holds date is
            // reselected, start inclusive and end exclusive. If none matches, all items end up
            // unselected and neither j0 nor f is called.
            if (DateHelper.getStart(item).getTime() <= date.getTime() && DateHelper.getEnd(item).getTime() > date.getTime()) {
                item.selected = true;
                recyclerView.j0(i);
                adapter.f();
            }
        }
    }
}
