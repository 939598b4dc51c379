// Stand-in for ExoPlayer's PlaylistTimeline: its child timelines.
package playback;

public class PlaylistTimeline extends Timeline {
    public Timeline[] timelines = new Timeline[0];
}
