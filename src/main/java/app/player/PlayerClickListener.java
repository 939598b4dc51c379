package app.player;

import android.app.PictureInPictureParams;
import android.os.Build;
import android.view.View;

import hu.galbefen.tarrmobiltv.player.view.live.LivePlayerActivity;

/**
 * The player screen's buttons, picked by kind: 0 the full-screen button goes to
 * picture-in-picture (API 26 and up), 1 a tap on the video shows or hides the controls, 2 the back
 * button closes the player, 3 the channels button opens the live overlay's channel list.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final PlayerActivity activity;
    public final int kind;

    public PlayerClickListener(PlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
                }
                return;
            case 1:
                activity.controlsLayout.setVisibility(activity.controlsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            case 2:
                activity.finish();
                return;
            default:
                // Only the live player has a channel list.
                if (activity instanceof LivePlayerActivity) {
                    ((LivePlayerActivity) activity).playerView.channelNavigation.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
