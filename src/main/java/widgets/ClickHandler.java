package widgets;

import android.view.View;

import hu.galbefen.tarrmobiltv.player.view.CatchUpNavigationView;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The catch-up list's buttons, picked by kind: 0 the next day, 1 the previous day, 2 closes the
 * list.
 */
public final class ClickHandler implements View.OnClickListener {
    public final CatchUpNavigationView view;
    public final int kind;

    public ClickHandler(CatchUpNavigationView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            view.setVisibility(View.GONE);
            return;
        }
        // Without a list there is no day to move from.
        if (view.selectedDate == null) {
            return;
        }
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(view.selectedDate);
        calendar.add(Calendar.DATE, kind == 0 ? 1 : -1);
        view.setDate(calendar.getTime());
    }
}
