// Stand-in for ExoPlayer's VideoSize (com.google.android.exoplayer2.video.VideoSize).
package video;

public class VideoSize {
    public int width;
    public int height;
}
