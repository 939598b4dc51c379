package app.player.ui;

import android.view.View;

/**
 * Kind 0 shows catch-up navigation and any other kind shows channel navigation; close() hides
 * both again.
 */
public final class LiveViewClickListener implements View.OnClickListener {
    public final int kind;
    public final LiveContentView view;

    public LiveViewClickListener(LiveContentView liveContentView, int i) {
        this.kind = i;
        this.view = liveContentView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.view.catchUpNavigation.setVisibility(View.VISIBLE);
                return;
            default:
                this.view.channelNavigation.setVisibility(View.VISIBLE);
                return;
        }
    }
}
