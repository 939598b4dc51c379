// Stand-in for AndroidX AppCompat (MenuPresenter.Callback, obfuscated as j.w_2): a close, c open sub-menu.
package j;

public interface w_2 {
    void a(l_2 menu, boolean allMenusAreClosing);

    boolean c(l_2 subMenu);
}
