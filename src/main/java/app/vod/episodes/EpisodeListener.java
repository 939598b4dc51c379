package app.vod.episodes;

/**
 * Marks the view that holds the episode rows (VodPageEpisodesView); the episode tiles reach it
 * through this type.
 */
public interface EpisodeListener {
}
