// Stand-in for AndroidX AppCompat (MenuBuilder.Callback.onMenuModeChange, under the name
// menu.MenuModeCallback).
package menu;

public interface MenuModeCallback {
    void onMenuModeChange(MenuModel menu);
}
