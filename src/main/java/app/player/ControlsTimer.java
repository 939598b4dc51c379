package app.player;

/**
 * The player's timer: it refreshes the controls once a second, from the first post in onCreate
 * until onDestroy removes it.
 */
public final class ControlsTimer implements Runnable {
    public final PlayerActivity activity;

    public ControlsTimer(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateControls();
        activity.handler.postDelayed(this, 1000L);
    }
}
