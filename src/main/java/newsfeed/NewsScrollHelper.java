/*
 * Works with the scrollTimer field of NewsView. A touch-down cancels the timer and nulls it.
 * Lifting or cancelling the gesture calls startAutoScroll, but only while no timer is set.
 */
package newsfeed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import hu.galbefen.tarrmobiltv.ui.home.news.NewsView;

/**
 * Pauses the news carousel's auto scroll while the user's finger is on the list, and restarts it
 * when the finger is lifted.
 */
public final class NewsScrollHelper implements View.OnTouchListener {
    public final NewsView newsView;

    public NewsScrollHelper(NewsView newsView) {
        this.newsView = newsView;
    }

    public void attach(RecyclerView list) {
        list.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (newsView.scrollTimer != null) {
                    newsView.scrollTimer.cancel();
                    newsView.scrollTimer = null;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (newsView.scrollTimer == null) {
                    newsView.startAutoScroll();
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the RecyclerView still handles the drag
        // and fling itself.
        return false;
    }
}
