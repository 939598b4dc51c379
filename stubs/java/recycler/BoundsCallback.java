// Stand-in for AndroidX RecyclerView (ViewBoundsCheck.Callback, under the name recycler.BoundsCallback).
package recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
