package newsfeed;

import app.epg.Link;

/**
 * Told when a news card of the home screen is tapped.
 */
public interface NewsClickListener {
    void click(Link link);
}
