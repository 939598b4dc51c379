// Stand-in for AndroidX DrawerLayout (androidx.drawerlayout.widget.DrawerLayout): a FrameLayout whose
// children with a horizontal android:layout_gravity (start/left/end/right) are drawers, drawn over the
// content and hidden while closed; a drawer is never locked here.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    static int gravityOf(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) params).gravity : 0;
    }

    int absoluteGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    boolean isDrawer(View child) {
        int gravity = gravityOf(child);
        return gravity != -1 && absoluteGravity(gravity) != 0;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(View.GONE);
        }
    }

    public View findDrawerWithGravity(int gravity) {
        int wanted = absoluteGravity(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && absoluteGravity(gravityOf(child)) == wanted) {
                return child;
            }
        }
        return null;
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    /**
     * The drawer is hidden at once, whereas AndroidX slides it closed with an animation and
     * notifies its DrawerListeners.
     */
    public void closeDrawer(View drawer) {
        drawer.setVisibility(View.GONE);
    }

    public void openDrawer(View drawer) {
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
    }

    /**
     * Reads visibility, whereas AndroidX reports a drawer as open only once its own open state
     * says it has fully opened.
     */
    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    /**
     * AndroidX returns the lock mode set for the drawer's edge, which can be locked open or
     * closed.
     */
    public int getDrawerLockMode(View drawer) {
        return LOCK_MODE_UNLOCKED;
    }
}
