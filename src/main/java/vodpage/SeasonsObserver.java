/*
 * When the seasons list arrives, fills the page's seasonsView. It then asks the activity to load
 * the first season's episodes, using the show's id and that season's id and count.
 */
package vodpage;

import androidx.lifecycle.Observer;

import app.epg.Season;
import app.epg.VodShow;

import hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.VodPageActivity;

import java.util.List;

/**
 * Shows a series' seasons on its page and loads the episodes of the first one.
 */
public final class SeasonsObserver implements Observer {
    public final VodPageActivity activity;
    public final VodShow vod;

    public SeasonsObserver(VodPageActivity activity, VodShow vod) {
        this.activity = activity;
        this.vod = vod;
    }

    @Override
    public void onChanged(Object value) {
        final List seasons = (List) value;
        // Null or empty lists return early, so no episodes are requested and seasons.get(0) is
        // never reached without an element.
        if (seasons == null || seasons.isEmpty()) {
            return;
        }
        activity.seasonsView.setData(seasons);
        final Season first = (Season) seasons.get(0);
        activity.loadEpisodes(vod.id, first.id, first.count);
    }
}
