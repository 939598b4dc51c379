/*
 * Linear list layout whose smooth scrolling uses an s_2 scroller, built from the RecyclerView's
 * context, in place of the default scroller.
 */
package hu.galbefen.tarrmobiltv.ui.live.view.datepicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.s_2;

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(int orientation) {
        super(orientation);
    }

    //Kijelölt elemet középre scrolloztatja
    @Override
    public final void smoothScrollToPosition(int position, RecyclerView context) {
        // s_2 is assignable to LinearSmoothScroller, so it takes the target position and is run by
        // startSmoothScroll.
        LinearSmoothScroller scroller = new s_2(context.getContext(), 1);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
