/*
 * Adapts BaseSmoothScroller to three kinds of owner, chosen by an integer mode. The owner is kept
 * in an untyped field that each mode casts to its own type. In mode 0 the scroll direction comes
 * from the CarouselLayoutManager and both alignment offsets are zero. Modes 1 and 2 use 100 /
 * densityDpi per pixel and fill the scroll action from the distance the SnapHelper reports to the
 * snap position. Mode 1 also caps the time computed for a distance. Every other call and mode
 * falls through to the base scroller.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import recycler.BaseSmoothScroller;
import androidx.recyclerview.widget.SnapHelper;
import recycler.ScrollAction;

/**
 * The mode decides the behaviour. Mode 0 targets a CarouselLayoutManager, modes 1 and 2 target a
 * SnapHelper, and any other mode uses the base scroller.
 */
public final class CarouselSmoothScroller extends BaseSmoothScroller {
    public final int mode;
    /**
     * Must be a CarouselLayoutManager in mode 0 and a SnapHelper in modes 1 and 2, or the casts
     * below throw ClassCastException.
     */
    public final Object target;

    public CarouselSmoothScroller(Object target, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public int calculateXOffset(View view, int i) {
        switch (mode) {
            case 0:
                ((CarouselLayoutManager) this.target).getClass();
                // Returns 0 without reading the view or the int argument. The cast and getClass
                // above fail only for a wrong-typed or null target.
                return 0;
            default:
                return super.calculateXOffset(view, i);
        }
    }

    @Override
    public int calculateYOffset(View view, int i) {
        switch (mode) {
            case 0:
                ((CarouselLayoutManager) this.target).getClass();
                return 0;
            default:
                return super.calculateYOffset(view, i);
        }
    }

    @Override
    public float calculateMillisPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 1:
                // Example: at densityDpi 440 this returns 100 / 440, about 0.227. Modes 1 and 2
                // return the same value.
                return 100.0f / displayMetrics.densityDpi;
            case 2:
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateMillisPerPixel(displayMetrics);
        }
    }

    @Override
    public int calculateTimeForDistance(int i) {
        switch (mode) {
            case 1:
                // Only mode 1 caps the base result at 100. Mode 2 keeps the uncapped base time.
                return Math.min(100, super.calculateTimeForDistance(i));
            default:
                return super.calculateTimeForDistance(i);
        }
    }

    @Override
    public PointF computeVector(int i) {
        switch (mode) {
            case 0:
                // The direction toward the target position comes entirely from the layout manager.
                return ((CarouselLayoutManager) this.target).computeScrollVectorForPosition(i);
            default:
                return super.computeVector(i);
        }
    }

    @Override
    public void fillAction(View view, ScrollAction scrollAction) {
        switch (mode) {
            case 1: {
                SnapHelper snapper = (SnapHelper) this.target;
                // The two-element result holds the x distance, then the y distance, from the view
                // to its snap position.
                int[] distances = snapper.calculateDistanceToFinalSnap(snapper.recyclerView.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // Time is based on the longer of the two distances, then divided by 0.3356 and
                // rounded up. Because calculateTimeForDistance is capped at 100 in mode 1, the
                // result here is at most ceil(100 / 0.3356) = 298.
                int time = (int) Math.ceil(calculateTimeForDistance(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                // When the computed time is 0 or less, scrollAction is left exactly as it was.
                if (time > 0) {
                    DecelerateInterpolator decelerateInterpolator = this.interpolator;
                    scrollAction.dx = dx;
                    scrollAction.dy = dy;
                    scrollAction.time = time;
                    scrollAction.interpolator = decelerateInterpolator;
                    scrollAction.changed = true;
                    return;
                }
                return;
            }
            case 2: {
                SnapHelper snapper = (SnapHelper) this.target;
                RecyclerView recyclerView = snapper.recyclerView;
                // If the helper has no recyclerView, nothing is computed and scrollAction is left
                // unchanged.
                if (recyclerView != null) {
                    int[] distances = snapper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), view);
                    int dx = distances[0];
                    int dy = distances[1];
                    int time = (int) Math.ceil(calculateTimeForDistance(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                    if (time > 0) {
                        DecelerateInterpolator decelerateInterpolator = this.interpolator;
                        scrollAction.dx = dx;
                        scrollAction.dy = dy;
                        scrollAction.time = time;
                        scrollAction.interpolator = decelerateInterpolator;
                        scrollAction.changed = true;
                    }
                    return;
                }
                return;
            }
            default:
                // Any mode other than 1 or 2 keeps the base scroller's fill.
                super.fillAction(view, scrollAction);
                return;
        }
    }
}
