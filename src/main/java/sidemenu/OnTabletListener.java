package sidemenu;

/**
 * Marks the tablet rail's listener (a ValueHolder over the MainActivity).
 */
public interface OnTabletListener {
}
