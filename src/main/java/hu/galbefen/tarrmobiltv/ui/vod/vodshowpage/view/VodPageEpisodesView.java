/*
 * Lays out a season's episodes as a vertical stack of EpisodeItemView rows, each holding up to
 * columnCount VodShowView cells. setData rebuilds the container and rows from scratch on every
 * call. It registers this view as each row's EpisodeListener and gives each cell the row's
 * episodeListener.
 */
package hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.view;

import app.vod.episodes.EpisodeItemView;
import app.vod.episodes.EpisodeListener;
import app.vod.episodes.VodShowView;

import app.epg.ThemeAttrs;
import app.epg.VodShow;

import app.vod.showpage.EpisodeMoreInfoHandler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hu.galbefen.tarrmobiltv.R;

import java.util.ArrayList;
import java.util.List;

public class VodPageEpisodesView extends FrameLayout implements EpisodeListener
{
    public final LinearLayout container;
    public ArrayList<EpisodeItemView> rows;
    public final int columnCount;

    public VodPageEpisodesView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        inflate(context, R.layout.view_vod_page_episodes, this);

        container = findViewById(R.id.container);
        final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, ThemeAttrs.episodesViewAttrs, 0, 0);
        // Index 0 of ThemeAttrs.episodesViewAttrs gives the column count, which defaults to 2. The
        // TypedArray is recycled as soon as it has been read.
        columnCount = typedArray.getInt(0, 2);
        typedArray.recycle();
    }

    /**
     * With 5 episodes and 2 columns, rows start at i = 0, 2 and 4 and hold 2, 2 and 1 cells. An
     * empty list clears the container and leaves rows empty.
     */
    public void setData(List<VodShow> episodes)
    {
        container.removeAllViews();
        rows = new ArrayList<>();
        int i = 0;
        // one row per columnCount episodes
        while(i < episodes.size())
        {
            final EpisodeItemView rowView = new EpisodeItemView(getContext());
            final ArrayList<VodShow> rowItems = new ArrayList<>();
            // The bounds check makes the last row shorter instead of reading past the end of the
            // list.
            for(int j = 0; j < columnCount; j++)
            {
                final int pos = i + j;
                if(pos < episodes.size())
                    rowItems.add(episodes.get(pos));
            }
            rowView.setOnEpisodeListener(this);
            rowView.items = new ArrayList<>();
            final LinearLayout rowContainer = rowView.contentLayout;
            rowContainer.removeAllViews();
            for(VodShow episode : rowItems)
            {
                final VodShowView episodeView = new VodShowView(rowView.getContext());
                // selectedEpisode holds the row index, i / columnCount, and not the episode's
                // position. In the example above, both cells of the second row get 1.
                episodeView.selectedEpisode = i / columnCount;
                episodeView.show = episode;
                episodeView.vodShowId = episode.ord;
                // Every episode needs at least one picture, since the first one is read without a
                // check.
                episodeView.image.setImageFromUrl((String) episode.pictures.get(0));
                episodeView.title.setText(episodeView.getContext().getString(R.string.episode_number, episode.ord));
                episodeView.setOnMoreInfoClickListener(new EpisodeMoreInfoHandler(rowView));
                episodeView.setOnEpisodeListener(rowView.episodeListener);
                // The row has just been created and not laid out, so getWidth() is 0 here; the
                // weight of 1.0 decides each cell's share of the space.
                rowContainer.addView(episodeView, new LinearLayout.LayoutParams(rowContainer.getWidth() / columnCount, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
                rowView.items.add(episodeView);
            }
            // rows keeps the same row objects, in the same order, as the container.
            rows.add(rowView);
            container.addView(rowView);
            i += columnCount;
        }
    }

    public void setSeasonId(int seasonId)
    {
    }
}
