// Stand-in for ExoPlayer's ExoPlaybackException.
package playback;

public class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
