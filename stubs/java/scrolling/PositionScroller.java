// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.LinearSmoothScroller, under the name
// scrolling.PositionScroller): scrolls its target position (targetPosition) into view; by default the
// target's start goes to the list's start.
package scrolling;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class PositionScroller extends RecyclerView.SmoothScroller {
    public final Context context;
    public int targetPosition = -1;

    public PositionScroller(Context context) {
        this.context = context;
    }

    @Override
    public int getTargetPosition() {
        return targetPosition != -1 ? targetPosition : a;
    }
}
