package newsfeed;

import androidx.recyclerview.widget.RecyclerView;

import hu.galbefen.tarrmobiltv.ui.home.news.NewsView;

import java.util.TimerTask;

/**
 * One tick of the news carousel's auto scroll: on the main thread the list moves on by a pixel, and
 * starts over from the first card once it cannot move further.
 */
public final class NewsScrollTask extends TimerTask {
    public final NewsView newsView;

    public NewsScrollTask(NewsView newsView) {
        this.newsView = newsView;
    }

    @Override
    public void run() {
        final RecyclerView list = newsView.newsList;
        list.post(() -> {
            if (list.canScrollHorizontally(1)) {
                list.scrollBy(1, 0);
            } else {
                list.scrollToPosition(0);
            }
        });
    }
}
