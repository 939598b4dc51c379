/*
 * Builds the detail page for the VodShow passed as the vod extra. It always shows a main view,
 * adds a movie panel for STANDALONE shows and adds season and episode panels for SERIES shows. For
 * a series, onCreate starts a SeriesSeasonsLoader on the repository executor and observes the view
 * model's items with a SeasonsObserver. loadEpisodes starts a SeasonLoader for one season and
 * observes a fresh LiveData with an EpisodesObserver.
 */
package hu.galbefen.tarrmobiltv.ui.vod.vodshowpage;

import app.ui.SwitchCallback;
import app.ui.ClickHandler;
import app.ui.ListObserver;
import app.ui.ListViewModel;

import vodpage.EpisodesObserver;
import vodpage.SeasonsObserver;

import app.epg.VodCategory;
import app.epg.VodShow;

import app.screens.BaseActivity;

import app.data.SeasonLoader;
import androidx.lifecycle.ViewModelProvider;
import repository.Repository;
import loaders.SeriesSeasonsLoader;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.view.VodPageEpisodesView;
import hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.view.VodPageMainView;
import hu.galbefen.tarrmobiltv.ui.vod.vodshowpage.view.VodPageSeasonsView;
import hu.galbefen.tarrmobiltv.view.CustomToolbar;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.ExecutorService;

public class VodPageActivity extends BaseActivity
{
    public static final int DEFAULT_VALUE = 0;

    public VodPageMainView mainView;
    public VodPageSeasonsView seasonsView;
    public VodPageEpisodesView episodesView;
    public VodPageMovieView movieView;
    public ListViewModel viewModel;
    public VodShow vod;
    public CustomToolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_page);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setOnNavigationClick(new ClickHandler(this, 4));
        vod = (VodShow) getIntent().getSerializableExtra("vod");

        mainView = findViewById(R.id.mainView);
        seasonsView = findViewById(R.id.seasonsView);
        episodesView = findViewById(R.id.episodesView);
        movieView = findViewById(R.id.movieView);

        seasonsView.setOnSeasonClickListener(new SwitchCallback(this, 5));

        // All optional panels start hidden and the type checks below reveal only those that apply,
        // so a type matching neither string shows the main view alone.
        seasonsView.setVisibility(View.GONE);
        episodesView.setVisibility(View.GONE);
        movieView.setVisibility(View.GONE);

        viewModel = (ListViewModel) new ViewModelProvider(this).get(ListViewModel.class);
        toolbar.setTitle(vod.title);
        mainView.setUpView(vod);

        if(vod.type.equals("STANDALONE"))
        {
            movieView.setVisibility(View.VISIBLE);
            movieView.setUpView(vod);
        }

        // Only the first category is shown; an empty category list leaves the category text and
        // icon unset.
        if(vod.vodCategories.size() > 0)
            mainView.setCategory((VodCategory) vod.vodCategories.get(0));
        if(vod.type.equals("SERIES"))
        {
            seasonsView.setVisibility(View.VISIBLE);
            episodesView.setVisibility(View.VISIBLE);

            // load the seasons of the series in the background
            try
            {
                // Any exception while starting the season load is caught and ignored. The season
                // and episode panels stay visible but receive no data from this call.
                final ListViewModel model = viewModel;
                final int seriesId = vod.id;
                // items is created only when absent, so a retained view model keeps its existing
                // instance and observers.
                if(model.items == null)
                    model.items = new MutableLiveData();
                final SwitchCallback callback = new SwitchCallback(model, 1);
                final Repository store = model.flow;
                // The loader gets the repository, the series id and a SwitchCallback bound to the
                // view model, and runs on the repository's executor.
                final SeriesSeasonsLoader loader = new SeriesSeasonsLoader(store, seriesId, callback, 1);
                ((ExecutorService) store.executor).execute(loader);
                // SeasonsObserver receives this activity and the show, and this activity is the
                // lifecycle owner, so delivery stops when it is destroyed.
                model.items.observe(this, new SeasonsObserver(this, vod));
            }
            catch(Exception e)
            {
            }
        }
    }

    /**
     * Each call creates its own LiveData, loader and observer instead of reusing model.items, so
     * every call registers one more EpisodesObserver. position reaches both the SeasonLoader and
     * the observer. Exceptions while starting are swallowed.
     */
    public final void loadEpisodes(int seriesId, int position, int seasonId)
    {
        try
        {
            final ListViewModel model = viewModel;
            final MutableLiveData episodes = new MutableLiveData();
            // The ListObserver wraps the new LiveData and serves as the loader's callback.
            final ListObserver callback = new ListObserver(episodes, 0);
            final Repository store = model.flow;
            final SeasonLoader loader = new SeasonLoader(store, seriesId, position, seasonId, callback);
            ((ExecutorService) store.executor).execute(loader);
            episodes.observe(this, new EpisodesObserver(this, position));
        }
        catch(Exception e)
        {
        }
    }
}
