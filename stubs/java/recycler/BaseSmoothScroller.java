// Stand-in for AndroidX RecyclerView (LinearSmoothScroller's timing steps, under the name
// recycler.BaseSmoothScroller), as the first-commit carousel copy overrides them.
package recycler;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class BaseSmoothScroller extends LinearSmoothScroller {
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator();

    public BaseSmoothScroller(Context context) {
        super(context);
    }

    /**
     * This always returns 0, whereas LinearSmoothScroller returns the shift that brings the view
     * into place for snapPreference.
     */
    public int calculateXOffset(View view, int snapPreference) {
        return 0;
    }

    public int calculateYOffset(View view, int snapPreference) {
        return 0;
    }

    public float calculateMillisPerPixel(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }

    public int calculateTimeForDistance(int dx) {
        return (int) Math.ceil(Math.abs(dx) * calculateMillisPerPixel(context.getResources().getDisplayMetrics()));
    }

    public PointF computeVector(int targetPosition) {
        return null;
    }

    public void fillAction(View view, ScrollAction action) {
    }
}
