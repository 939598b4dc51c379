/*
 * Listens for layout changes on a view. When any of the four edges moved, it posts a RelayoutTask,
 * built from the carousel layout manager and the argument 6, to the view's message queue. The task
 * therefore runs after this callback returns rather than inside it.
 */
package app.carousel;

import tasks.RelayoutTask;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        // Throws NullPointerException here if the listener holds a null manager, before the bounds
        // are compared.
        carouselLayoutManager.getClass();
        boolean boundsChanged = left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom;
        if (boundsChanged) {
            v.post(new RelayoutTask(carouselLayoutManager, 6));
        }
    }
}
