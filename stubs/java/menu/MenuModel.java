// Stand-in for AndroidX AppCompat (androidx.appcompat.view.menu.MenuBuilder, under the name
// menu.MenuModel): a menu's items (held in a platform Menu).
package menu;

import android.view.Menu;
import android.view.MenuItem;

public class MenuModel {
    public final Menu menu;

    public MenuModel(Menu menu) {
        this.menu = menu;
    }

    public MenuItem findItem(int id) {
        return menu.findItem(id);
    }
}
