// Stand-in for AndroidX RecyclerView (RecyclerView.LayoutParams, obfuscated as u0.H_2): b the decor insets.
package u0;

import android.graphics.Rect;
import android.view.ViewGroup;

public class H_2 extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public H_2(int width, int height) {
        super(width, height);
    }
}
