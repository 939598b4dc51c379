package app.vod.episodes;

import app.epg.VodShow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.galbefen.tarrmobiltv.view.TarrImageView;

/**
 * show and both listeners must be set before either button is clicked, since the click handler
 * dereferences them.
 */
public final class VodShowView extends ConstraintLayout {

    public final TarrImageView image;

    public final TextView title;

    public EpisodeListener episodeListener;

    public MoreInfoClickListener moreInfoListener;

    public VodShow show;

    public int vodShowId;

    /**
     * Row index that the details button selects. It stays 0, the first row, unless changed.
     */
    public int selectedEpisode=0;

    public int getVodShowId() {
        return vodShowId;
    }

    public VodShowView(Context context) {
        super(context, null, 0);
        View.inflate(context, 2131558626, this);
        this.image = (TarrImageView)findViewById(2131362144);
        this.title = (TextView)findViewById(2131362146);
        // play button
        ((ImageView)findViewById(2131362147)).setOnClickListener(new EpisodeClickListener(this,1));
        // details button
        ((ImageView)findViewById(2131362145)).setOnClickListener(new EpisodeClickListener(this,0));
    }

    public final void setOnEpisodeListener(EpisodeListener listener) {
        this.episodeListener = listener;
    }
    public final void setOnMoreInfoClickListener(MoreInfoClickListener listener) {
        this.moreInfoListener = listener;
    }

    public final void setSelectedEpisode(boolean selected) {
        // Only the image's foreground changes; View's own selected state is left alone.
        Drawable drawable = getResources().getDrawable(!selected ? 2131231015 : 2131231017);
        this.image.setForeground(drawable);
    }

}
