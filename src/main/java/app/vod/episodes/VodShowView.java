/*
 * Displays one show tile with an image and a title. Its play and details buttons get click
 * listeners that read this view's fields when tapped. Highlighting is only visual:
 * setSelectedEpisode swaps the image foreground without storing the state.
 */
package app.vod.episodes;

import hu.galbefen.tarrmobiltv.R;
import app.epg.VodShow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.galbefen.tarrmobiltv.view.TarrImageView;

public final class VodShowView extends ConstraintLayout {

    public final TarrImageView image;

    public final TextView title;

    public EpisodeListener episodeListener;

    public MoreInfoClickListener moreInfoListener;

    public VodShow show;

    /**
     * A details click compares this id with the show's ord to decide which tile is highlighted.
     */
    public int vodShowId;

    /**
     * Index of the row whose details panel a details click opens, which is the first row unless
     * changed.
     */
    public int selectedEpisode=0;

    public int getVodShowId() {
        return vodShowId;
    }

    public VodShowView(Context context) {
        super(context, null, 0);
        View.inflate(context, R.layout.view_vod_show, this);
        this.image = (TarrImageView)findViewById(R.id.vod_show_image);
        this.title = (TextView)findViewById(R.id.vod_show_title);
        // play button
        ((ImageView)findViewById(R.id.vod_show_play)).setOnClickListener(new EpisodeClickListener(this,1));
        // details button
        ((ImageView)findViewById(R.id.vod_show_details)).setOnClickListener(new EpisodeClickListener(this,0));
    }

    public final void setOnEpisodeListener(EpisodeListener listener) {
        this.episodeListener = listener;
    }
    public final void setOnMoreInfoClickListener(MoreInfoClickListener listener) {
        this.moreInfoListener = listener;
    }

    public final void setSelectedEpisode(boolean selected) {
        // The flag only picks the drawable and is not stored, so the view cannot report its
        // highlight later.
        Drawable drawable = getResources().getDrawable(!selected ? R.drawable.episode_tile : R.drawable.episode_tile_selected);
        this.image.setForeground(drawable);
    }

}
