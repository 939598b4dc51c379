// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.LinearSmoothScroller): scrolls its
// target position into view; by default the target's start goes to the list's start.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    public final Context context;

    public LinearSmoothScroller(Context context) {
        this.context = context;
    }
}
