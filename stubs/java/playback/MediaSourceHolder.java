// Stand-in for ExoPlayer's MediaSourceList.MediaSourceHolder snapshot: its timeline.
package playback;

public class MediaSourceHolder {
    public Timeline timeline;
}
