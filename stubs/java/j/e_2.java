// Stand-in for AndroidX AppCompat (CascadingMenuPopup.CascadingMenuInfo, obfuscated as j.e_2): b its menu.
package j;

public class e_2 {
    public l_2 b;
}
