// Stand-in for Material Components (com.google.android.material.carousel.CarouselLayoutManager), as the
// first-commit carousel copies read it: isHorizontal, isLayoutRtl, the orientation helper, the insets,
// computeScrollVectorForPosition.
package com.google.android.material.carousel;

import android.graphics.PointF;

import app.carousel.CarouselLayoutState;
import recycler.RecyclerLayoutManager;

public class CarouselLayoutManager extends RecyclerLayoutManager {
    public CarouselLayoutState orientationHelper;

    /**
     * Always true here, while Material follows the set orientation.
     */
    public boolean isHorizontal() {
        return true;
    }

    public boolean isLayoutRtl() {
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

    /**
     * Null here, while Material computes a vector toward the target.
     */
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return null;
    }
}
