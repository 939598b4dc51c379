// Stand-in for Material's CarouselLayoutManager relayout lambda (kind 6: refresh keylines and request layout); plain body.
package tasks;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class RelayoutTask implements Runnable {
    public final CarouselLayoutManager layoutManager;
    public final int kind;

    public RelayoutTask(CarouselLayoutManager layoutManager, int kind) {
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
