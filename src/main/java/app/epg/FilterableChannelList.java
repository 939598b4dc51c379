/*
 * Keeps the full channel list and passes a filtered view of it to the ShowTimeAdapter's setItems.
 * Channels can be filtered by a substring of each slug or by category membership. The last text
 * and category filters are remembered, so a new full list given to setItems is filtered again
 * before display. Filters set before any channels exist are only stored.
 */
package app.epg;

import java.util.ArrayList;
import java.util.List;

import adapter.ShowTimeAdapter;

public abstract class FilterableChannelList extends ShowTimeAdapter {
    public String filterText;
    public Thematic[] filterThemes;
    public List channels;
    public boolean filtered = false;

    @Override
    public final void setItems(List channels) {
        this.channels = channels;
        // When both filters are set they run one after the other, and each starts from the full
        // channel list. The category result therefore replaces the text result instead of
        // narrowing it.
        if (this.filtered && (this.filterText != null || this.filterThemes != null)) {
            String text = this.filterText;
            if (text != null) {
                filterByText(text);
            }
            Thematic[] themes = this.filterThemes;
            if (themes != null) {
                filterByCategories(themes);
                return;
            }
            return;
        }
        // With no active filter, the list goes to the adapter unchanged.
        super.setItems(channels);
    }

    public final void filterByCategories(Thematic... themes) {
        this.filtered = true;
        this.filterThemes = themes;
        List list = this.channels;
        // Before any channels arrive, the filter is only stored. It is applied on the next
        // setItems.
        if (list == null) {
            return;
        }
        // A null or empty theme array shows every channel, because list still refers to the full
        // channel list.
        if (themes != null && themes.length != 0) {
            ArrayList matches = new ArrayList();
            list = matches;
            int size = this.channels.size();
            channelLoop:
            for (int i = 0; i < size; i++) {
                Channel channel = (Channel) this.channels.get(i);
                try {
                    // A null channel, or a channel with null categories, throws here and is
                    // caught, so that channel is left out.
                    channel.getClass();
                    for (Thematic thematic : themes) {
                        int categoryCount = channel.categories.size();
                        for (int j = 0; j < categoryCount; j++) {
                            // The labeled continue adds a channel at most once. Example: a channel
                            // in both themes of {A, B} is added once.
                            if (((Thematic) channel.categories.get(j)).equals(thematic)) {
                                matches.add(channel);
                                continue channelLoop;
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
        super.setItems(list);
    }

    public final void filterByText(String text) {
        this.filtered = true;
        this.filterText = text;
        if (this.channels == null) {
            return;
        }
        // Slug and text are both lowercased, so the match ignores case. Null or empty text shows
        // every channel.
        if (text != null && text.length() != 0) {
            ArrayList matches = new ArrayList();
            int size = this.channels.size();
            for (int i = 0; i < size; i++) {
                Channel channel = (Channel) this.channels.get(i);
                try {
                    // Both sides are lowercased, so "News" matches a slug "news-hd". A channel
                    // with a null slug throws and is skipped by the catch.
                    if (channel.slug.toLowerCase().contains(text.toLowerCase())) {
                        matches.add(channel);
                    }
                } catch (Exception ignored) {
                }
            }
            super.setItems(matches);
        } else {
            super.setItems(this.channels);
        }
    }
}
