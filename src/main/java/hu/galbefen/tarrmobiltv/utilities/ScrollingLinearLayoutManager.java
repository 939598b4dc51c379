/*
 * Horizontal LinearLayoutManager whose smooth scrolls run through a DurationSmoothScroller. Each
 * scroller is sized from the distance between the first visible child and the target position,
 * with a fixed duration.
 */
package hu.galbefen.tarrmobiltv.utilities;

import scroll.DurationSmoothScroller;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recycler.ViewHolder;

public class ScrollingLinearLayoutManager extends LinearLayoutManager {

    /**
     * Passed to every DurationSmoothScroller created below as its duration.
     */
    public final int scrollDuration = 50;

    public ScrollingLinearLayoutManager() {
        super(HORIZONTAL);
    }

    @Override
    public final void smoothScrollToPosition(int position, RecyclerView recyclerView) {
        try {
            // Child 0 is the reference for both item width and current position, so the distance
            // is exact only when all items share that width. Any exception, such as from an empty
            // list with no child 0, silently drops the scroll.
            View firstVisibleChild = recyclerView.getChildAt(0);
            int itemWidth = firstVisibleChild.getWidth();
            ViewHolder viewByAdapterPosition = RecyclerView.M(firstVisibleChild);
            int currentPosition = viewByAdapterPosition == null ? -1 : viewByAdapterPosition.c();
            // The distance is the item count times the first child's width. For example, going
            // from position 2 to 7 with 100 px children gives 500 px. A missing holder counts as
            // position -1.
            int scrollDistance = Math.abs((currentPosition - position) * itemWidth);

            // When the target is already the first visible item, the distance falls back to that
            // child's offset from the left edge. For example, a child at x = -40 gives 40.
            if (scrollDistance == 0) {
                scrollDistance = (int) Math.abs(firstVisibleChild.getX());
            }

            DurationSmoothScroller scroller = new DurationSmoothScroller(this, recyclerView.getContext(), scrollDistance, scrollDuration);

            // The target position must be set before startSmoothScroll so the scroller knows which
            // item to stop at.
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);

        } catch (Exception e) {

        }
    }
}
