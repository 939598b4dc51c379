// Stand-in for AndroidX AppCompat (MenuItemHoverListener, obfuscated as k.H0_2): d enter, u exit.
package k;

import j.l_2;
import j.n;

public interface H0_2 {
    void d(l_2 menu, n item);

    void u(l_2 menu, n item);
}
