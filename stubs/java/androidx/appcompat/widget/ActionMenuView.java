// Stand-in for AndroidX AppCompat (androidx.appcompat.widget.ActionMenuView): a toolbar's menu row.
// M = its presenter, O = the menu-mode callback, T = the item callback (as first-commit library copies read them).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import menu.MenuModeCallback;
import menuaction.MenuItemCallback;

public class ActionMenuView extends LinearLayout {
    public k.l_2 M;
    public MenuModeCallback O;
    public MenuItemCallback T;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
