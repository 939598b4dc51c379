// Stand-in for AndroidX Core (androidx.core.view.MenuHostHelper): v = the menu providers.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList v = new CopyOnWriteArrayList();
}
