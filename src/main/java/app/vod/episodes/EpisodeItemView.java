/*
 * Shows one episode row: a tile strip plus a details panel that is visible only while the row is
 * selected. setSelected changes the flag and the panel's visibility together. setItemSelect
 * highlights the tile in items whose id matches.
 */
package app.vod.episodes;

import hu.galbefen.tarrmobiltv.R;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class EpisodeItemView extends FrameLayout {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final LinearLayout contentLayout;
    public final ConstraintLayout container;
    public boolean selected;
    public EpisodeListener episodeListener;
    /**
     * Must hold VodShowView tiles and be assigned before setItemSelect runs, because a null list
     * throws NullPointerException there.
     */
    public ArrayList items;

    @Override
    public final boolean isSelected() {
        // Returns the flag written by setSelected, not the base view's state.
        return this.selected;
    }

    public final void setOnEpisodeListener(EpisodeListener listener) {
        this.episodeListener = listener;
    }
    public EpisodeItemView(Context context) {
        super(context, null, 0);
        View.inflate(context, R.layout.view_episode_item, this);
        this.selected = false;
        this.container = (ConstraintLayout)findViewById(R.id.episode_details);
        this.titleText = (TextView)findViewById(R.id.episode_title);
        this.subtitleText = (TextView)findViewById(R.id.episode_subtitle);
        this.durationText = (TextView)findViewById(R.id.episode_duration);
        this.contentLayout = (LinearLayout)findViewById(R.id.episode_tiles);
        // Rows start collapsed, which matches selected being false.
        this.container.setVisibility(GONE);
    }

    public void setItemSelect(int idx){
        VodShowView vs;
        for(int i=0; i<(items.size()); i++){
            vs=((VodShowView)items.get(i));
            // Every tile is updated, so an earlier highlight is cleared, and if no id matches, no
            // tile stays highlighted.
            vs.setSelectedEpisode(vs.getVodShowId()==idx);
        }
    }

    @Override
    public void setSelected(boolean selected) {

        this.selected=selected;
        this.container.setVisibility(this.selected ? View.VISIBLE : View.GONE);
    }

}
