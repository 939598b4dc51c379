// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.RecyclerView.Recycler, under the
// name scrolling.ViewRecycler): handed to a layout manager's onLayoutChildren.
package scrolling;

import androidx.recyclerview.widget.RecyclerView;

public class ViewRecycler {
    public final RecyclerView recyclerView;

    public ViewRecycler(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
