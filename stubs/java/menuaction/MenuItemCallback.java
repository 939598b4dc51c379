// Stand-in for AndroidX AppCompat (MenuBuilder.Callback.onMenuItemSelected, under the name
// menuaction.MenuItemCallback): true when the menu handled the item (the selection is then not applied).
package menuaction;

import android.view.MenuItem;

import menu.MenuModel;

public interface MenuItemCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
