package scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A smooth scroll that covers the given distance in the given time: scrolling dx pixels takes
 * duration * dx / distance milliseconds.
 */
public final class DurationSmoothScroller extends RecyclerView.SmoothScroller {
    public final LinearLayoutManager layoutManager;
    public final Context context;
    public final int distance;
    public final int duration;

    public DurationSmoothScroller(LinearLayoutManager layoutManager, Context context, int distance, int duration) {
        this.layoutManager = layoutManager;
        this.context = context;
        this.distance = distance;
        this.duration = duration;
    }

    public int calculateTimeForScrolling(int dx) {
        return distance <= 0 ? duration : (int) ((long) duration * Math.abs(dx) / distance);
    }
}
