/*
 * Puts each episode list posted to the observed LiveData into the page's episodesView. seasonId is
 * stored but not read here.
 */
package vodpage;

import androidx.lifecycle.Observer;

import hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.VodPageActivity;

import java.util.List;

/**
 * Shows the loaded episodes of one season (seasonId) on the series page.
 */
public final class EpisodesObserver implements Observer {
    public final VodPageActivity activity;
    public final int seasonId;

    public EpisodesObserver(VodPageActivity activity, int seasonId) {
        this.activity = activity;
        this.seasonId = seasonId;
    }

    @Override
    public void onChanged(Object value) {
        // A null value is skipped, so the episodes already shown stay.
        if (value != null) {
            activity.episodesView.setData((List) value);
        }
    }
}
