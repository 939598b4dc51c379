// Stand-in for ExoPlayer's ExoPlayerImpl.ComponentListener: its player.
package playback;

public class ComponentListener {
    public PlayerImpl player;
}
