// Stand-in for AndroidX RecyclerView's Recycler/State as the layout callbacks take it: no members called.
package layout;

public class ViewRecycler {
}
