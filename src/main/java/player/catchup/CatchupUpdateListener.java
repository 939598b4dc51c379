/*
 * Reacts to a show time picked for catch-up playback by asking the activity's view model to load
 * the stream for its catchUpId and showing its title on the player view.
 */
package player.catchup;

import app.epg.ShowTime;
import app.epg.ShowTimeCallback;

import hu.galbefen.tarrmobiltv.player.view.catchup.CatchupPlayerActivity;

public final class CatchupUpdateListener implements ShowTimeCallback {

    public final CatchupPlayerActivity activity;

    public CatchupUpdateListener(CatchupPlayerActivity catchupPlayerActivity) {
        this.activity = catchupPlayerActivity;
    }

    @Override
    public void onShowTime(ShowTime showTime) {
        CatchupPlayerActivity catchupPlayerActivity = this.activity;
        catchupPlayerActivity.viewModel.loadVideoUrl(showTime.catchUpId, 2, 0);
        catchupPlayerActivity.playerView.setTitle(showTime.title);
    }
}
