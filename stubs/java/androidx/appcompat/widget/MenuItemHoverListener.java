// Stand-in for AndroidX AppCompat (androidx.appcompat.widget.MenuItemHoverListener).
package androidx.appcompat.widget;

import j.l_2;
import j.n;

public interface MenuItemHoverListener {
    void onItemHoverEnter(l_2 menu, n item);

    void onItemHoverExit(l_2 menu, n item);
}
