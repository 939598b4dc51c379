// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.RecyclerView.ViewHolder, under
// the name recycler.ViewHolder that RecyclerView.M(View) returns): one row view of a list and its
// position; c() = getLayoutPosition.
package recycler;

import android.view.View;

public abstract class ViewHolder {
    public final View itemView;
    public int position = -1;

    public ViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /** getLayoutPosition. */
    public final int c() {
        return position;
    }

    public final int getAdapterPosition() {
        return position;
    }

    public final int getLayoutPosition() {
        return position;
    }
}
