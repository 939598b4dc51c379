package sidemenu;

import java.util.List;

/**
 * One row of the side menus: its title, icon, menu id and optional sub-items (SideMenuItem rows).
 */
public final class SideMenuItem {
    public final String title;
    public final int iconResId;
    public final int id;
    public final List subItems;

    public SideMenuItem(String title, int iconResId, int id, List subItems) {
        this.title = title;
        this.iconResId = iconResId;
        this.id = id;
        this.subItems = subItems;
    }
}
