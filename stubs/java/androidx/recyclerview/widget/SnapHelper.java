// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.SnapHelper): its list and
// calculateDistanceToFinalSnap(layoutManager, view) (no distance here).
package androidx.recyclerview.widget;

import android.view.View;

public class SnapHelper {
    public RecyclerView recyclerView;

    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        return new int[2];
    }
}
