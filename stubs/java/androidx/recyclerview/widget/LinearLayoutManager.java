// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.LinearLayoutManager): lays a list's
// items out in one vertical or horizontal line. Members the tree calls: ctors (int), (Context),
// (Context, int, boolean); C0 = smoothScrollToPosition, D0 = startSmoothScroll, d0 = onLayoutChildren,
// f0 = onRestoreInstanceState, q0 = requestLayout, x / y = pending position / offset, z = saved state.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Parcelable;

import scrolling.LayoutState;
import scrolling.PendingState;
import scrolling.ViewRecycler;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public int mOrientation;
    public boolean reverseLayout;
    /** mPendingSavedState. */
    public PendingState z;

    public LinearLayoutManager(int orientation) {
        this.mOrientation = orientation;
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
        this.reverseLayout = reverseLayout;
    }

    @Override
    public int orientation() {
        return mOrientation;
    }

    @Override
    public void d0(ViewRecycler recycler, LayoutState state) {
        PendingState saved = z;
        if (saved != null && saved.anchorPosition != RecyclerView.NO_POSITION && x == RecyclerView.NO_POSITION) {
            x = saved.anchorPosition;
            y = saved.anchorOffset;
        }
        z = null;
        super.d0(recycler, state);
    }

    @Override
    public void f0(Parcelable state) {
        if (state instanceof PendingState) {
            z = (PendingState) state;
            q0();
        }
    }
}
