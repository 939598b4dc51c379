package listeners;

import android.view.View;

import app.player.PlayerActivity;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The player's settings button (kind 5): the quality picker takes the controls' place. Its close
 * button brings the controls back.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final PlayerActivity activity;
    public final int kind;
    public final PlayerView playerView;

    public SettingsClickListener(PlayerActivity activity, int kind, PlayerView playerView) {
        this.activity = activity;
        this.kind = kind;
        this.playerView = playerView;
    }

    @Override
    public void onClick(View view) {
        activity.videoSettingsView.setVisibility(View.VISIBLE);
        activity.controlsLayout.setVisibility(View.GONE);
    }
}
