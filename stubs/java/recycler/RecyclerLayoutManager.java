// Stand-in for AndroidX RecyclerView (RecyclerView.LayoutManager's measured state, under the name
// recycler.RecyclerLayoutManager): width / height and the list's padding.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutManager extends RecyclerView.LayoutManager {
    public int width;
    public int height;

    public int getPaddingLeft() {
        return recyclerView != null ? recyclerView.getPaddingLeft() : 0;
    }

    public int getPaddingRight() {
        return recyclerView != null ? recyclerView.getPaddingRight() : 0;
    }
}
