package app.vod.episodes;

/**
 * Marks what an episode tile's details button reaches: the row that shows the details pane.
 */
public interface MoreInfoClickListener {
}
