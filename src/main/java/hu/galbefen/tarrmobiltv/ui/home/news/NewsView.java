package hu.galbefen.tarrmobiltv.ui.home.news;

import app.epg.Link;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CatchUpAdapter;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.utilities.ScrollingLinearLayoutManager;

import java.util.List;
import java.util.Timer;

import newsfeed.NewsClickListener;
import newsfeed.NewsScrollHelper;
import newsfeed.NewsScrollTask;

/**
 * View that shows news items in a list that is scrolled automatically by a timer.
 */
public class NewsView extends FrameLayout {
    /**
     * Unused in this class.
     */
    public static final int INITIAL_COUNT = 0;
    public final RecyclerView newsList;
    public final ProgressBar progressBar;
    public final ScrollingLinearLayoutManager layoutManager;
    /**
     * Replaced on every start; the previous timer must be cancelled before it is overwritten, or
     * both keep scrolling.
     */
    public Timer scrollTimer;
    public NewsScrollTask scrollTask;
    public final CatchUpAdapter adapter;
    public NewsClickListener newsClickListener;

    public NewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_list_home, this);

        newsList = findViewById(R.id.news_carousel);
        progressBar = findViewById(R.id.news_progress);
        progressBar.setVisibility(View.VISIBLE);
        layoutManager = new ScrollingLinearLayoutManager();
        newsList.setLayoutManager(layoutManager);

        new NewsScrollHelper(this).attach(newsList);

        adapter = new CatchUpAdapter(2);
        newsList.setAdapter(adapter);
    }

    /**
     * Starts a timer that scrolls the news list when the adapter holds more than one item.
     */
    public final synchronized void startAutoScroll() {
        if (adapter.items.size() > 1) {
            scrollTimer = new Timer();
            scrollTask = new NewsScrollTask(this);
            // Runs every 16 ms, about 62 ticks per second, on the timer's own thread.
            scrollTimer.schedule(scrollTask, /* delay= */ 16, /* period= */ 16);
        }
    }

    /**
     * Sets list of news items to show and restarts the automatic scrolling.
     */
    public void setNews(List<Link> news) {
        // Stops the running timer and its task before a new one is scheduled. purge drops the
        // cancelled task from the timer's queue.
        if (scrollTimer != null) {
            scrollTimer.cancel();
            scrollTimer.purge();
            scrollTask.cancel();
        }
        adapter.setItems(news);
        startAutoScroll();
        progressBar.setVisibility(View.GONE);
        // The listener reaches the adapter only here, so setOnNewsClickListener takes effect at
        // the next setNews call.
        adapter.clickListener = newsClickListener;
    }

    /**
     * The timer stops with the view, when the home screen goes.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrollTimer != null) {
            scrollTimer.cancel();
        }
    }

    /**
     * Sets the listener that will handle the clicks on news items.
     */
    public void setOnNewsClickListener(NewsClickListener listener) {
        newsClickListener = listener;
    }
}
