/*
 * Routes a LiveData value to one of three home sections by kind, casting it to a List; these kind
 * numbers differ from HomeDataCallback's, where 0 is suggestions and 1 popular channels.
 */
package homedata;

import androidx.lifecycle.Observer;

import hu.galbefen.tarrmobiltv.ui.home.HomeFragment;

import java.util.List;

/**
 * Shows a loaded home list in its section: 0 popular channels, 1 suggestions, 2 news.
 */
public final class HomeObserver implements Observer {
    public final HomeFragment fragment;
    public final int kind;

    public HomeObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                fragment.popularChannelsView.setPopularChannels((List) value);
                return;
            case 1:
                fragment.suggestionView.setSuggestions((List) value);
                return;
            // Any kind other than 0 or 1 lands on news.
            default:
                fragment.newsView.setNews((List) value);
                return;
        }
    }
}
