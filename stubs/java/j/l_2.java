// Stand-in for AndroidX AppCompat (MenuBuilder, obfuscated as j.l_2): k root menu, c close.
package j;

public class l_2 {
    public l_2 k() {
        return this;
    }

    public void c(boolean closeAllMenus) {
    }
}
