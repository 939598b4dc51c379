package G2;

import app.player.PlayerActivity;

/**
 * The player's timer (kind 17): it refreshes the controls once a second, from the first post in
 * onCreate until onDestroy removes it.
 */
public final class U_2 implements Runnable {
    public final PlayerActivity activity;
    public final int kind;

    public U_2(PlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.updateControls();
        activity.handler.postDelayed(this, 1000L);
    }
}
