// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.RecyclerView): a ViewGroup that
// creates one child view per adapter item (through the adapter's view holders), binds them in order
// and lays them out as its layout manager says (vertical list by default, horizontal, or grid);
// notifyDataSetChanged rebinds. j0 = smoothScrollToPosition, static M(View) = getChildViewHolder.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    public Adapter adapter;
    public LayoutManager layoutManager;
    public final List<ItemDecoration> decorations = new ArrayList<>();
    public final Map<View, ViewHolder> holders = new HashMap<>();
    public final List<ViewHolder> boundHolders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    // ---- adapter ----

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.recyclerViews.remove(this);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.recyclerViews.add(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Creates and binds one child per item, in order. */
    @SuppressWarnings("unchecked")
    void rebuild() {
        // Every item gets its own child view at once, with no recycling and no skipping of
        // off-screen items. AndroidX creates views only for the visible area and reuses holders.
        removeAllViews();
        holders.clear();
        boundHolders.clear();
        if (adapter != null) {
            int count = adapter.getItemCount();
            for (int position = 0; position < count; position++) {
                int type = adapter.getItemViewType(position);
                ViewHolder holder = adapter.onCreateViewHolder(this, type);
                holder.position = position;
                adapter.onBindViewHolder(holder, position);
                holders.put(holder.itemView, holder);
                boundHolders.add(holder);
                addView(holder.itemView);
            }
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        if (adapter == null || position < 0 || position >= boundHolders.size()
                || boundHolders.size() != adapter.getItemCount()) {
            rebuild();
            return;
        }
        adapter.onBindViewHolder(boundHolders.get(position), position);
        requestLayout();
    }

    /** getChildViewHolder. */
    public static ViewHolder M(View child) {
        // A view whose parent is not a RecyclerView gives null here. AndroidX's getChildViewHolder
        // throws IllegalArgumentException when the view's parent is another view.
        if (child == null || !(child.getParent() instanceof RecyclerView)) {
            return null;
        }
        return ((RecyclerView) child.getParent()).holders.get(child);
    }

    // ---- layout manager, decorations ----

    public void setLayoutManager(LayoutManager manager) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = manager;
        if (manager != null) {
            manager.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    int orientation() {
        return layoutManager != null ? layoutManager.orientation() : VERTICAL;
    }

    int spanCount() {
        return layoutManager != null ? Math.max(1, layoutManager.spanCount()) : 1;
    }

    Rect offsets(View child) {
        Rect rect = new Rect();
        State state = new State(adapter != null ? adapter.getItemCount() : 0);
        for (ItemDecoration decoration : decorations) {
            Rect one = new Rect();
            decoration.getItemOffsets(one, child, this, state);
            rect.left += one.left;
            rect.top += one.top;
            rect.right += one.right;
            rect.bottom += one.bottom;
        }
        return rect;
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = orientation() == VERTICAL;
        int spans = spanCount();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossSize = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
        int cellCross = crossMode == MeasureSpec.UNSPECIFIED ? 0 : crossSize / spans;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int mainTotal = 0;
        int lineMain = 0;
        int maxCross = 0;
        int lineCross = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            Rect deco = offsets(child);
            LayoutParams lp = child.getLayoutParams();
            int decoCross = vertical ? deco.left + deco.right : deco.top + deco.bottom;
            int decoMain = vertical ? deco.top + deco.bottom : deco.left + deco.right;
            int cellSpec = crossMode == MeasureSpec.UNSPECIFIED ? unspecified
                    : MeasureSpec.makeMeasureSpec(Math.max(0, cellCross - decoCross),
                    crossMode == MeasureSpec.EXACTLY || spans > 1 ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            int childCross = getChildMeasureSpec(cellSpec, 0, vertical ? lp.width : lp.height);
            int childMain = getChildMeasureSpec(unspecified, 0, vertical ? lp.height : lp.width);
            if (vertical) {
                child.measure(childCross, childMain);
            } else {
                child.measure(childMain, childCross);
            }
            if (child.getVisibility() == GONE) {
                continue;
            }
            int main = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + decoMain;
            int cross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + decoCross;
            lineMain = Math.max(lineMain, main);
            lineCross += cross;
            if (i % spans == spans - 1 || i == count - 1) {
                mainTotal += lineMain;
                maxCross = Math.max(maxCross, lineCross);
                lineMain = 0;
                lineCross = 0;
            }
        }
        int width;
        int height;
        if (vertical) {
            width = maxCross + getPaddingLeft() + getPaddingRight();
            height = mainTotal + getPaddingTop() + getPaddingBottom();
        } else {
            width = mainTotal + getPaddingLeft() + getPaddingRight();
            height = maxCross + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) {
            layoutManager.onLayoutChildren(new Recycler(this), new State(adapter != null ? adapter.getItemCount() : 0));
        } else {
            // Without a layout manager the children are still placed as a vertical list here.
            // AndroidX skips layout in that case and logs an error, so nothing is shown.
            layoutChildren();
        }
    }

    /** Places the children one after another (in rows of spanCount cells for a grid). */
    void layoutChildren() {
        boolean vertical = orientation() == VERTICAL;
        int spans = spanCount();
        int crossSize = vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int cellCross = crossSize / spans;
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        int lineMain = 0;
        int count = getChildCount();
        int column = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            Rect deco = offsets(child);
            int crossStart = (vertical ? getPaddingLeft() : getPaddingTop()) + column * cellCross;
            int left;
            int top;
            if (vertical) {
                left = crossStart + deco.left;
                top = main + deco.top;
                lineMain = Math.max(lineMain, child.getMeasuredHeight() + deco.top + deco.bottom);
            } else {
                left = main + deco.left;
                top = crossStart + deco.top;
                lineMain = Math.max(lineMain, child.getMeasuredWidth() + deco.left + deco.right);
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            column++;
            if (column == spans) {
                column = 0;
                main += lineMain;
                lineMain = 0;
            }
        }
    }

    /** Scrolls so that the item at position starts at the list's start plus offset (clamped). */
    void scrollToItem(int position, int offset) {
        View child = position >= 0 && position < boundHolders.size() ? boundHolders.get(position).itemView : null;
        if (child == null) {
            return;
        }
        if (orientation() == VERTICAL) {
            // The list moves through View.scrollTo. AndroidX's RecyclerView ignores scrollTo with
            // a log message and scrolls by offsetting its children instead.
            scrollTo(getScrollX(), clamp(child.getTop() - getPaddingTop() - offset, contentEnd(true) - getHeight()));
        } else {
            scrollTo(clamp(child.getLeft() - getPaddingLeft() - offset, contentEnd(false) - getWidth()), getScrollY());
        }
    }

    /** Scrolls by the distance the smooth scroller computes for its target. */
    void scrollToItem(int position, SmoothScroller scroller) {
        View child = position >= 0 && position < boundHolders.size() ? boundHolders.get(position).itemView : null;
        if (child == null) {
            return;
        }
        boolean vertical = orientation() == VERTICAL;
        int scroll = vertical ? getScrollY() : getScrollX();
        int viewStart = (vertical ? child.getTop() : child.getLeft()) - scroll;
        int viewEnd = (vertical ? child.getBottom() : child.getRight()) - scroll;
        int boxStart = vertical ? getPaddingTop() : getPaddingLeft();
        int boxEnd = vertical ? getHeight() - getPaddingBottom() : getWidth() - getPaddingRight();
        int dt = scroller.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, SmoothScroller.SNAP_TO_START);
        if (vertical) {
            // The jump happens at once, whereas AndroidX animates a smooth scroll over several
            // frames.
            scrollTo(getScrollX(), clamp(scroll - dt, contentEnd(true) - getHeight()));
        } else {
            scrollTo(clamp(scroll - dt, contentEnd(false) - getWidth()), getScrollY());
        }
    }

    // The scroll range is the laid-out rows' extent, so canScrollHorizontally/Vertically tell
    // whether the list can move on.
    @Override
    protected int computeHorizontalScrollRange() {
        return contentEnd(false);
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return getWidth();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentEnd(true);
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    int contentEnd(boolean vertical) {
        int end = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            end = Math.max(end, vertical ? child.getBottom() : child.getRight());
        }
        return end + (vertical ? getPaddingBottom() : getPaddingRight());
    }

    static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }

    public void scrollToPosition(int position) {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        } else {
            // With no layout manager the list still jumps to the item here, for both the plain and
            // the smooth call. AndroidX only logs an error and does not scroll.
            scrollToItem(position, 0);
        }
    }

    /** smoothScrollToPosition. */
    public void j0(int position) {
        smoothScrollToPosition(position);
    }

    public void smoothScrollToPosition(int position) {
        if (layoutManager != null) {
            layoutManager.smoothScrollToPosition(position, this);
        } else {
            scrollToItem(position, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this);
        }
    }

    // ---- nested types ----

    /** Gives the list its items: creates and binds their view holders. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public final List<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
                // The children are rebuilt at once here. AndroidX only marks the data as changed
                // and rebinds at the next layout pass.
                recyclerView.rebuild();
            }
        }

        /** notifyDataSetChanged. */
        public final void f() {
            notifyDataSetChanged();
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
                recyclerView.rebind(position);
            }
        }
    }

    /** One row view of a list and its position. */
    public abstract static class ViewHolder extends recycler.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** The list's state handed to layout and decorations: its item count. */
    public static class State {
        public final int count;

        public State(int count) {
            this.count = count;
        }

        public int getItemCount() {
            return count;
        }
    }

    /** Handed to a layout manager's onLayoutChildren. */
    public static class Recycler {
        public final RecyclerView recyclerView;

        public Recycler(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }

    /** Places the list's children; orientation and span count decide the arrangement. */
    public abstract static class LayoutManager {
        public RecyclerView recyclerView;
        public int mPendingScrollPosition = NO_POSITION;
        public int mPendingScrollPositionOffset;

        public int orientation() {
            return VERTICAL;
        }

        public int spanCount() {
            return 1;
        }

        /** Lays the children out, then applies a pending scroll position. */
        public void onLayoutChildren(Recycler recycler, State state) {
            RecyclerView rv = recycler.recyclerView;
            // The base class lays the children out itself here. AndroidX's base LayoutManager does
            // no layout and logs that onLayoutChildren must be overridden.
            rv.layoutChildren();
            if (mPendingScrollPosition != NO_POSITION && mPendingScrollPosition < state.getItemCount()) {
                rv.scrollToItem(mPendingScrollPosition, mPendingScrollPositionOffset == Integer.MIN_VALUE ? 0 : mPendingScrollPositionOffset);
                mPendingScrollPosition = NO_POSITION;
                mPendingScrollPositionOffset = 0;
            }
            if (pendingScroller != null) {
                SmoothScroller scroller = pendingScroller;
                pendingScroller = null;
                rv.scrollToItem(scroller.getTargetPosition(), scroller);
            }
        }

        public void onRestoreInstanceState(android.os.Parcelable state) {
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        public void scrollToPosition(int position) {
            mPendingScrollPosition = position;
            mPendingScrollPositionOffset = 0;
            requestLayout();
        }

        public void smoothScrollToPosition(int position, RecyclerView rv) {
            // The base class scrolls with a plain SmoothScroller here. AndroidX's base
            // LayoutManager only logs that smoothScrollToPosition must be overridden.
            SmoothScroller scroller = new SmoothScroller();
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }

        SmoothScroller pendingScroller;

        /** The target is scrolled into place at the next layout (at once when laid out). */
        public void startSmoothScroll(SmoothScroller scroller) {
            if (recyclerView == null) {
                return;
            }
            if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                recyclerView.scrollToItem(scroller.getTargetPosition(), scroller);
            } else {
                pendingScroller = scroller;
                recyclerView.requestLayout();
            }
        }

        public View getChildAt(int index) {
            return recyclerView != null ? recyclerView.getChildAt(index) : null;
        }
    }

    /** Brings a target position into view. */
    public static class SmoothScroller {
        public static final int SNAP_TO_START = -1;

        public int mTargetPosition = NO_POSITION;

        public void setTargetPosition(int targetPosition) {
            mTargetPosition = targetPosition;
        }

        public int getTargetPosition() {
            return mTargetPosition;
        }

        /** The distance that puts the view's start at the box's start. */
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // viewEnd, boxEnd and snapPreference are ignored, so the target is always moved to the
            // start. AndroidX's LinearSmoothScroller also handles SNAP_TO_END and SNAP_TO_ANY,
            // where a view already inside the box needs no scroll.
            return boxStart - viewStart;
        }
    }

    /** Adds room around items and draws over the list. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas canvas, RecyclerView parent) {
        }
    }
}
