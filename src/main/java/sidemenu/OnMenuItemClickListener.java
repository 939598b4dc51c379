package sidemenu;

/**
 * Marks the receiver of a side menu row's taps (the SideNavigationView that holds the row).
 */
public interface OnMenuItemClickListener {
}
