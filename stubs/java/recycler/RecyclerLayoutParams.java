// Stand-in for AndroidX RecyclerView (RecyclerView.LayoutParams, under the name
// recycler.RecyclerLayoutParams): margins plus the decorations' insets of a child.
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
