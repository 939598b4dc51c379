// Stand-in for ExoPlayer's Timeline (com.google.android.exoplayer2.Timeline): an empty timeline.
package playback;

public class Timeline {
    public boolean isEmpty() {
        return true;
    }

    public Period getPeriodByUid(Object periodUid, Period period) {
        return period;
    }
}
