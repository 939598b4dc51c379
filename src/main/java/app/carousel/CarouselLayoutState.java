/*
 * Reports the edges of a CarouselLayoutManager through the LayoutHelper bound getters. It reads
 * the manager's current width, height and insets on every call instead of caching them. The kind
 * passed at construction picks one of two variants. Kind 0 gives the full height on top, 0 at the
 * bottom, and a horizontal span narrowed by the left and right insets. Any other kind gives the
 * full width and a vertical span narrowed by the top and bottom insets. The lifecycle callbacks
 * all throw, so only the getters can be used.
 */
package app.carousel;

import animation.AnimationInfo;
import layout.ViewRecycler;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutState extends LayoutHelper {
    public final int kind;
    public final CarouselLayoutManager manager;

    public CarouselLayoutState(CarouselLayoutManager layoutManager, int kind) {
        // LayoutHelper's two-argument constructor takes (flags, type). Kind 1 therefore gets flags
        // 0, every other kind gets flags 1, and type is always 0.
        super(kind == 1 ? 0 : 1, 0);
        this.kind = kind;
        this.manager = layoutManager;
    }

    @Override
    public final int getTopBound() {
        switch (kind) {
            case 0:
                return this.manager.height;
            default:
                // Example: height 800 with a top inset of 24 gives a top bound of 776.
                return this.manager.height - this.manager.getTopInset();
        }
    }

    @Override
    public final int getLeftBound() {
        switch (kind) {
            case 0:
                return this.manager.getLeftInset();
            default:
                return 0;
        }
    }

    @Override
    public final int getRightBound() {
        switch (kind) {
            case 0:
                // Example: width 1080 with a right inset of 16 gives a right bound of 1064.
                return this.manager.width - this.manager.getRightInset();
            default:
                return this.manager.width;
        }
    }

    @Override
    public final int getHorizontalExtent() {
        switch (kind) {
            case 0:
                return 0;
            default:
                // Non-zero only while isLayoutRtl() is true, and then it is the full width.
                return this.manager.isLayoutRtl() ? this.manager.width : 0;
        }
    }

    @Override
    public final int getBottomBound() {
        switch (kind) {
            case 0:
                return 0;
            default:
                // Kind 0 keeps the bottom at 0, while other kinds lift it by the bottom inset; for
                // example, an inset of 48 gives 48.
                return this.manager.getBottomInset();
        }
    }

    // The following callbacks are not implemented by this helper.

    @Override
    public final AnimationInfo createAnimationInfo(ViewRecycler layoutState) {
        // AbstractMethodError is an Error, not an Exception, so a caller's catch (Exception) block
        // does not stop it.
        throw new AbstractMethodError();
    }

    @Override
    public final void onMeasureStart(ViewRecycler layoutState) {
        throw new AbstractMethodError();
    }

    @Override
    public final void onLayoutStart(ViewRecycler layoutState) {
        throw new AbstractMethodError();
    }

    @Override
    public final void onLayoutEnd(ViewRecycler layoutState) {
        throw new AbstractMethodError();
    }

    @Override
    public final void onMeasureEnd(ViewRecycler layoutState) {
        throw new AbstractMethodError();
    }

    @Override
    public final void onRecycle(ViewRecycler layoutState) {
        throw new AbstractMethodError();
    }
}
