package app.vod.showpage;

import app.vod.episodes.EpisodeItemView;
import app.vod.episodes.MoreInfoClickListener;

/**
 * Carries the episode row whose details pane a tile's details button opens.
 */
public final class EpisodeMoreInfoHandler implements MoreInfoClickListener {
    public final EpisodeItemView itemView;

    public EpisodeMoreInfoHandler(EpisodeItemView itemView) {
        this.itemView = itemView;
    }
}
