// Stand-in for AndroidX AppCompat (ActionMenuPresenter, obfuscated as k.l_2): x callback, v own menu,
// R open sub-menu item id, j hides the overflow menu.
package k;

public class l_2 {
    public j.w_2 x;
    public j.l_2 v;
    public int R;

    public boolean j() {
        return false;
    }
}
