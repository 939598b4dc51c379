// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.RecyclerView.State, under the name
// scrolling.LayoutState): itemCount() = getItemCount.
package scrolling;

public class LayoutState {
    public final int count;

    public LayoutState(int count) {
        this.count = count;
    }

    public int itemCount() {
        return count;
    }
}
