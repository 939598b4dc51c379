/*
 * Lists a series' seasons in a RecyclerView backed by a SeasonAdapter whose listener is a
 * SwitchCallback bound to this view. A SeasonListener supplied by the activity is stored
 * separately in listener.
 */
package hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.view;

import app.ui.SwitchCallback;

import app.seasonlist.SeasonAdapter;
import app.seasons.SeasonListener;

import app.epg.Season;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import hu.galbefen.tarrmobiltv.R;

import java.util.List;

public class VodPageSeasonsView extends FrameLayout
{
    public final SeasonAdapter adapter;

    public VodPageSeasonsView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        inflate(context, R.layout.view_vod_page_seasons, this);

        final RecyclerView recyclerView = findViewById(R.id.rvSeasons);
        adapter = new SeasonAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.listener = new SwitchCallback(this, 6);
    }

    public void setData(List<Season> seasons)
    {
        // The first season is marked checked before the adapter gets the list. Callers must pass
        // at least one season, because get(0) throws on an empty list.
        seasons.get(0).checked = true;
        adapter.setSeasons(seasons);
    }

    public SeasonListener listener;

    public void setOnSeasonClickListener(SeasonListener listener)
    {
        this.listener = listener;
    }
}
