// Stand-in for ExoPlayer's Timeline.Period: its position in the window.
package playback;

public class Period {
    public long positionInWindowUs;
}
