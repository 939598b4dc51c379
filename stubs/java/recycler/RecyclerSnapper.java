// Stand-in for AndroidX RecyclerView (SnapHelper, under the name recycler.RecyclerSnapper): its list and
// calculateDistance(layoutManager, view) = calculateDistanceToFinalSnap (no distance here).
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerSnapper {
    public RecyclerView recyclerView;

    public int[] calculateDistance(RecyclerView.LayoutManager layoutManager, View view) {
        return new int[2];
    }
}
