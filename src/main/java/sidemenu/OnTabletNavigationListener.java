package sidemenu;

/**
 * Marks the receiver of a tablet rail icon's taps (the TabletSideNavigationView that holds it).
 */
public interface OnTabletNavigationListener {
}
