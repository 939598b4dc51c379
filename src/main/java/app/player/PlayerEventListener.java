package app.player;

import com.google.android.exoplayer2.Player;

/**
 * The player's events: a state change refreshes the controls, an error loads the stream again.
 */
public final class PlayerEventListener implements Player.Listener {
    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        activity.updateControls();
    }

    @Override
    public void onPlayerError(Exception error) {
        activity.restartPlayback();
    }
}
