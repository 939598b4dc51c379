// Stand-in for AndroidX RecyclerView (RecyclerView.ItemDecoration, under the name
// recycler.BaseItemDecoration): drawLines(canvas, list) = onDraw.
package recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {
    public void drawLines(Canvas canvas, RecyclerView recyclerView) {
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        drawLines(canvas, parent);
    }
}
