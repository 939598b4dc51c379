package app.seasons;

/**
 * Told when a season is chosen, with its position in the season list.
 */
public interface SeasonListener {
    void selectItem(int position);
}
