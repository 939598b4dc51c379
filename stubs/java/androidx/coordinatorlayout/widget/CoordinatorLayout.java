// Stand-in for AndroidX CoordinatorLayout (androidx.coordinatorlayout.widget.CoordinatorLayout): here a
// plain FrameLayout-like container (a Snackbar looks for one as its parent); G / H = last insets and
// whether it draws the status-bar background, as a first-commit library copy reads them.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    /** mLastInsets. */
    public K.z0_2 G;
    /** mDrawStatusBarBackground. */
    public boolean H;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
