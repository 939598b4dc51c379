// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.LinearLayoutManager): lays a list's
// items out in one vertical or horizontal line. Members the tree calls: ctors (int), (Context),
// (Context, int, boolean), onLayoutChildren, onRestoreInstanceState, the pending position, offset and
// saved state.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;


public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public int mOrientation;
    public boolean reverseLayout;
    public SavedState mPendingSavedState;

    public LinearLayoutManager(int orientation) {
        this.mOrientation = orientation;
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
        // This flag is kept but never read by any layout code here, so items are never placed in
        // reverse order.
        this.reverseLayout = reverseLayout;
    }

    @Override
    public int orientation() {
        return mOrientation;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        SavedState saved = mPendingSavedState;
        if (saved != null && saved.anchorPosition != RecyclerView.NO_POSITION && mPendingScrollPosition == RecyclerView.NO_POSITION) {
            mPendingScrollPosition = saved.anchorPosition;
            mPendingScrollPositionOffset = saved.anchorOffset;
        }
        mPendingSavedState = null;
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            mPendingSavedState = (SavedState) state;
            requestLayout();
        }
    }

    /** The anchor position and offset to restore. */
    public static class SavedState implements Parcelable {
        public int anchorPosition = -1;
        public int anchorOffset;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only position and offset are written, with no CREATOR. AndroidX also writes the
            // layout-from-end flag.
            dest.writeInt(anchorPosition);
            dest.writeInt(anchorOffset);
        }
    }
}
