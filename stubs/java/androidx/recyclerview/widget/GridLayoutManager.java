// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.GridLayoutManager): lays the items
// out in rows of spanCount equal cells.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    @Override
    public int spanCount() {
        return spanCount;
    }
}
