package app.showtime.clicks;

/**
 * The screen that hosts a show page (ShowTimeActivity); the show page's arrows reach its view model
 * through it.
 */
public interface ShowTimeHost {
}
