// Stand-in for Material Components (com.google.android.material.carousel.CarouselLayoutManager), as the
// first-commit carousel copies read it: I0() isHorizontal, J0() isLayoutRtl, q the orientation helper,
// the insets, a(position) = computeScrollVectorForPosition.
package com.google.android.material.carousel;

import android.graphics.PointF;

import app.carousel.CarouselLayoutState;
import recycler.RecyclerLayoutManager;

public class CarouselLayoutManager extends RecyclerLayoutManager {
    public CarouselLayoutState q;

    public boolean I0() {
        return true;
    }

    public boolean J0() {
        return false;
    }

    public int getTopInset() {
        return recyclerView != null ? recyclerView.getPaddingTop() : 0;
    }

    public int getBottomInset() {
        return recyclerView != null ? recyclerView.getPaddingBottom() : 0;
    }

    public int getLeftInset() {
        return getPaddingLeft();
    }

    public int getRightInset() {
        return getPaddingRight();
    }

    public PointF a(int targetPosition) {
        return null;
    }
}
