// Stand-in for AndroidX AppCompat (androidx.appcompat.widget.Toolbar): t = its menu view, c0 = its
// menu-host helper (as first-commit library copies read them).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.MenuHostHelper;

public class Toolbar extends FrameLayout {
    public ActionMenuView t;
    public final MenuHostHelper c0 = new MenuHostHelper();

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
