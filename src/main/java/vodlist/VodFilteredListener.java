package vodlist;

/**
 * Told when a show of a VodFilteredAdapter is tapped, with its position in the adapter's items.
 */
public interface VodFilteredListener {
    void openVodPage(int position);
}
