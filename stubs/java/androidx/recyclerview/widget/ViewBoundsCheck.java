// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.ViewBoundsCheck): its Callback.
package androidx.recyclerview.widget;

import android.view.View;

/**
 * Only Callback here; no bounds-checking methods.
 */
public class ViewBoundsCheck {
    public interface Callback {
        View getChildAt(int index);

        int getParentEnd();

        int getParentStart();

        int getChildEnd(View view);

        int getChildStart(View view);
    }
}
