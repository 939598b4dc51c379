/*
 * Draws one straight line for each entry of items across a RecyclerView whose layout manager is a
 * CarouselLayoutManager. It does this as an item decoration, painting in onDraw before the item
 * views. The constructor sets a default stroke and colour. Every onDraw then resets the stroke
 * width from a dimension resource and recomputes the colour for each entry before drawing. The
 * line ends come from the layout manager's orientationHelper bounds, so each line crosses the
 * carousel along its cross axis.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselItemDecoration extends RecyclerView.ItemDecoration {
    public final Paint linePaint = new Paint();
    /**
     * Unmodifiable view over a list created here, so adding or removing through it throws
     * UnsupportedOperationException. onDraw reads each element through an unchecked cast to
     * CarouselItem.
     */
    public final List items = Collections.unmodifiableList(new ArrayList());

    public CarouselItemDecoration() {
        linePaint.setStrokeWidth(5.0f);
        linePaint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.linePaint;
        // Replaces the constructor's 5-pixel width on every draw. getDimension returns the
        // resource value converted to pixels for the current display metrics.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(2131165496));
        for (CarouselItem carouselItem : (List<CarouselItem>) this.items) {
            // Blend magenta towards blue with a fraction of 0
            float inverseFraction = 1.0f - 0.0f;
            // With fraction 0 each channel equals the magenta component. For example, red = 0 * 0
            // + 255 * 1 = 255, and green = 0 * 0 + 0 * 1 = 0, so the paint ends up opaque magenta.
            float alpha = Color.alpha(Color.BLUE) * 0.0f + Color.alpha(Color.MAGENTA) * inverseFraction;
            float red = Color.red(Color.BLUE) * 0.0f + Color.red(Color.MAGENTA) * inverseFraction;
            float green = Color.green(Color.BLUE) * 0.0f + Color.green(Color.MAGENTA) * inverseFraction;
            float blue = Color.blue(Color.BLUE) * 0.0f + Color.blue(Color.MAGENTA) * inverseFraction;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            float startY = 0.0f;
            float stopY = 0.0f;
            float startX = 0.0f;
            float stopX = 0.0f;
            // When isHorizontal() is true, the line is vertical at x = 0, from the bottom bound to
            // the top bound. Otherwise it is horizontal at y = 0, from the left bound to the right
            // bound.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                // The layout manager is fetched and cast again on each access, so a RecyclerView
                // using another layout manager makes onDraw throw ClassCastException.
                startY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getBottomBound();
                stopY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getTopBound();
                // getClass() throws NullPointerException for a null list entry before anything is
                // drawn for it.
                carouselItem.getClass();
                startX = 0.0f;
            } else {
                startX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getLeftBound();
                stopX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getRightBound();
                carouselItem.getClass();
            }
            // Uses the width and colour set above for this entry, with the end points chosen by
            // the orientation branch.
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }
}
