// Stand-in for ExoPlayer's video-size-changed listener event lambda.
package playback;

import video.VideoSize;

public final class VideoSizeChangedEvent {
    public final VideoSize videoSize;

    public VideoSizeChangedEvent(VideoSize videoSize) {
        this.videoSize = videoSize;
    }
}
