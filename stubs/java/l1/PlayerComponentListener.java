// Stand-in for ExoPlayer's ExoPlayerImpl.ComponentListener as the metadata renderer reads it: its player.
package l1;

public class PlayerComponentListener {
    public PlayerImpl player;
}
