// Stand-in for AndroidX RecyclerView (RecyclerView.SmoothScroller.Action, under the name
// recycler.ScrollAction): the next scroll step.
package recycler;

import android.view.animation.Interpolator;

public class ScrollAction {
    public int dx;
    public int dy;
    public int time;
    public Interpolator interpolator;
    public boolean changed;
}
