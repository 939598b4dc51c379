// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.LinearSmoothScroller): scrolls its
// target position (targetPosition) into view; by default the target's start goes to the list's start.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    public final Context context;
    public int targetPosition = -1;

    public LinearSmoothScroller(Context context) {
        this.context = context;
    }

    @Override
    public int getTargetPosition() {
        return targetPosition != -1 ? targetPosition : a;
    }
}
