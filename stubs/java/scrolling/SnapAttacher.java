// Stand-in for AndroidX RecyclerView (LinearSnapHelper, under the name scrolling.SnapAttacher):
// attachTo(list) = attachToRecyclerView. Snapping follows flings, which this list has none of, so it
// only keeps the list.
package scrolling;

import androidx.recyclerview.widget.RecyclerView;

public class SnapAttacher {
    public final int kind;
    public RecyclerView recyclerView;

    public SnapAttacher(int kind) {
        this.kind = kind;
    }

    public void attachTo(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
