/*
 * LinearLayoutManager that forces a requested scroll position on the next layout that has items,
 * overriding any restored saved state. Restoring state cancels the request.
 */
package hu.galbefen.tarrmobiltv.ui.live.view.epg;

import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EpgChannelLayoutManager extends LinearLayoutManager {

    /**
     * Position to apply on the next layout with items, or -1 for none. As an int field it starts
     * at 0, so the first such layout goes to position 0 unless state was restored first.
     */
    public int pendingPosition;
    public int pendingOffset;

    public EpgChannelLayoutManager(int orientation) {
        super(orientation);
    }

    // Applies the pending scroll position once the adapter has items
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (pendingPosition != -1 && state.getItemCount() > 0) {
            mPendingScrollPosition = pendingPosition;
            mPendingScrollPositionOffset = pendingOffset;
            SavedState savedState = mPendingSavedState;
            if (savedState != null) {
                // Setting the saved anchor to -1 keeps restored state from replacing the requested
                // position.
                savedState.anchorPosition = -1;
            }
            requestLayout();
            // Reset to -1 so each request is applied only once.
            pendingPosition = -1;
            pendingOffset = -1;
        }
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        pendingPosition = -1;
        pendingOffset = -1;
        super.onRestoreInstanceState(state);
    }
}
