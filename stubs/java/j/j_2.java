// Stand-in for AndroidX AppCompat (MenuBuilder.Callback, obfuscated as j.j_2): i item selected, f mode change.
package j;

import android.view.MenuItem;

public interface j_2 {
    boolean i(l_2 menu, MenuItem item);

    void f(l_2 menu);
}
