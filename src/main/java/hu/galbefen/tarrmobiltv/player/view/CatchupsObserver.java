package hu.galbefen.tarrmobiltv.player.view;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.epg.ShowTime;

import hu.galbefen.tarrmobiltv.player.view.catchup.CatchupPlayerActivity;
import hu.galbefen.tarrmobiltv.player.view.live.LivePlayerActivity;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The players' catch-up list observer: the shows by day go to the overlay, kind 1 of the
 * catch-up player, kind 2 of the live player.
 */
public final class CatchupsObserver implements Observer<Map<Date, List<ShowTime>>> {
    public final Activity activity;
    public final int kind;

    public CatchupsObserver(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Map<Date, List<ShowTime>> map) {
        if (kind == 1) {
            ((CatchupPlayerActivity) activity).playerView.setCatchups(map);
        } else {
            ((LivePlayerActivity) activity).playerView.setCatchups(map);
        }
    }
}
