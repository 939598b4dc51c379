/*
 * Holds a news page's title and subtitle for NewsPageViewHolder to show.
 */
package app.screens;

public final class NewsPageItem {
    public final String subtitle;
    public final String title;

    public NewsPageItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
