/*
 * Serves as the click handler for the catch-up controls, with the action code telling the buttons
 * apart; CatchupControlView creates one per button with codes 0, 1 and 2.
 */
package player.catchup;

import android.view.View;

public final class CatchupClickListener implements View.OnClickListener {
    public final int action;
    public final CatchupControlView owner;

    public CatchupClickListener(CatchupControlView catchupControlView, int action) {
        this.action = action;
        this.owner = catchupControlView;
    }

    @Override
    public final void onClick(View view) {
        CatchupControlView catchupControlView = this.owner;
        // Action 0 shows the navigation list. Action 1 seeks +15000, and any other
        // value seeks -15000.
        switch (this.action) {
            case 0:
                catchupControlView.navigationView.setVisibility(View.VISIBLE);
                break;
            case 1:
                // The view's listener is a public field that may be unset; the seek then does
                // nothing, and the same check guards the backward seek.
                if (catchupControlView.listener != null) {
                    catchupControlView.listener.activity.seekTo(false, 15000);
                }
                break;
            default:
                if (catchupControlView.listener != null) {
                    catchupControlView.listener.activity.seekTo(false, -15000);
                }
                break;
        }
    }
}
