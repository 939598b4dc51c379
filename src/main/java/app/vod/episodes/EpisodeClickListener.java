/*
 * Handles clicks on an episode tile's two buttons and reads the tile's listeners and show only at
 * click time. The details path reaches the row through the more-info handler, updates selection
 * across the page's rows and fills that row's labels. The play path opens the player for the
 * tile's show.
 */
package app.vod.episodes;

import hu.galbefen.tarrmobiltv.R;
import app.epg.VodShow;
import app.vod.showpage.EpisodeMoreInfoHandler;

import android.content.Intent;
import android.view.View;

import hu.galbefen.tarrmobiltv.player.view.vod.VodPlayerActivity;
import hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.view.VodPageEpisodesView;

public final class EpisodeClickListener implements View.OnClickListener {

    // 0 shows the episode details, anything else starts playback
    public final int type;

    /**
     * Its listeners and show must be set before the first tap.
     */
    public final VodShowView episodeView;

    public EpisodeClickListener(VodShowView episodeView, int i) {
        this.type = i;
        this.episodeView = episodeView;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                MoreInfoClickListener moreInfo = episodeView.moreInfoListener;
                int selItem = episodeView.selectedEpisode;
                final VodShow vs = episodeView.show;
                // Both casts assume these concrete types, and any other implementation throws
                // ClassCastException.
                final EpisodeItemView eiv = (EpisodeItemView) ((EpisodeMoreInfoHandler) moreInfo).itemView;
                EpisodeListener el=eiv.episodeListener;

                int idx = vs.ord;
                VodPageEpisodesView vpe = (VodPageEpisodesView)el;
                // Only the row at selectedEpisode shows its details panel, while every row
                // highlights the tile whose id equals the show's ord.
                for (int i=0; i<vpe.rows.size(); i++){
                    EpisodeItemView row = (EpisodeItemView)(vpe.rows.get(i));
                    row.setSelected(i==selItem);
                    row.setItemSelect(idx);

                }
                eiv.titleText.setText(vs.shortHighlight);
                eiv.subtitleText.setText(vs.directors);
                // runTime is the single format argument of runtime_minutes.
                String durStr = eiv.getContext().getString(R.string.runtime_minutes, new Object[]{Integer.valueOf(vs.runTime)});
                eiv.durationText.setText(durStr);
                break;
            default:
                EpisodeListener listener = episodeView.episodeListener;
                VodShow show = episodeView.show;
                Intent intent = new Intent(((VodPageEpisodesView)listener).getContext(), VodPlayerActivity.class);
                intent.putExtra("id", show.id);
                // The player gets the show's id and title as extras.
                intent.putExtra("title", show.title);
                ((VodPageEpisodesView)listener).getContext().startActivity(intent);
                break;
        }

    }
}
