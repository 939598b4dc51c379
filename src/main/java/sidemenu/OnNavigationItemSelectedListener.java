package sidemenu;

/**
 * Marks the side menu's navigation listener (a MainNavigationHelper over the MainActivity).
 */
public interface OnNavigationItemSelectedListener {
}
