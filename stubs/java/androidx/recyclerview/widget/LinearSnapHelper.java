// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.LinearSnapHelper): attachToRecyclerView
// keeps the list. Snapping follows flings, which this list has none of.
package androidx.recyclerview.widget;

public class LinearSnapHelper extends SnapHelper {
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
