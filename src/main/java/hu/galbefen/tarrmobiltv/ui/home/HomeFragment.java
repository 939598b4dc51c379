/*
 * Home screen fragment that shows three sections, popular channels, suggestions and news, each
 * loaded in the background and pushed into its view. For every section, onCreateView makes sure
 * the view model holds a MutableLiveData. It then starts a DeviceDataLoader on the repository's
 * executor with a HomeDataCallback tied to the view model, and observes the LiveData with a
 * HomeObserver tied to this fragment. Channel clicks open the live player and program clicks open
 * the show-time screen.
 */
package hu.galbefen.tarrmobiltv.ui.home;

import app.ui.SwitchCallback;

import app.epg.Channel;
import app.epg.ShowTime;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.data.DeviceDataLoader;

import androidx.lifecycle.ViewModelProvider;

import app.guide.ItemClickCallback;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.player.view.live.LivePlayerActivity;
import hu.galbefen.tarrmobiltv.ui.home.news.NewsView;
import hu.galbefen.tarrmobiltv.ui.home.popular.PopularChannelsView;
import hu.galbefen.tarrmobiltv.ui.home.suggestion.SuggestionView;
import hu.galbefen.tarrmobiltv.ui.showtime.ShowTimeActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import homedata.HomeObserver;
import homedata.HomeDataCallback;
import homedata.HomeViewModel;

import homepage.PopularChannelListener;

import repository.Repository;
public class HomeFragment extends Fragment implements PopularChannelListener, ItemClickCallback {

    public PopularChannelsView popularChannelsView;
    public SuggestionView suggestionView;
    public NewsView newsView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        popularChannelsView = view.findViewById(R.id.home_popular_channels_view);
        // The fragment itself receives popular-channel and suggestion clicks, through
        // PopularChannelListener and ItemClickCallback.
        popularChannelsView.setPopularChannelListener(this);

        suggestionView = view.findViewById(R.id.home_suggestion_view);
        suggestionView.setOnShowClickListener(this);

        newsView = view.findViewById(R.id.home_news_view);
        newsView.setOnNewsClickListener(new SwitchCallback(this, 29));

        // PopularChannelsView
        HomeViewModel viewModel = (HomeViewModel) new ViewModelProvider(this).get(HomeViewModel.class);
        // The view model outlives the fragment's view, so the null checks keep existing LiveData
        // when the view is recreated, while each onCreateView still starts a fresh load.
        if (viewModel.popularChannels == null) viewModel.popularChannels = new MutableLiveData<>();
        HomeDataCallback popularChannelsCallback = new HomeDataCallback(viewModel, 1);
        Repository repository = viewModel.repository;
        DeviceDataLoader popularChannelsLoader = new DeviceDataLoader(repository, popularChannelsCallback, 2);
        Executor executor = (ExecutorService) repository.executor;
        executor.execute(popularChannelsLoader);
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and a recreated view does not gain a second one.
        viewModel.popularChannels.observe(getViewLifecycleOwner(), new HomeObserver(this, 0));

        // SuggestionView
        if (viewModel.suggestions == null) viewModel.suggestions = new MutableLiveData<>();
        HomeDataCallback suggestionsCallback = new HomeDataCallback(viewModel, 0);
        executor.execute(new DeviceDataLoader(repository, suggestionsCallback, 1));
        viewModel.suggestions.observe(getViewLifecycleOwner(), new HomeObserver(this, 1));

        // NewsView
        if (viewModel.news == null) viewModel.news = new MutableLiveData<>();
        HomeDataCallback newsCallback = new HomeDataCallback(viewModel, 2);
        executor.execute(new DeviceDataLoader(repository, newsCallback, 3));
        viewModel.news.observe(getViewLifecycleOwner(), new HomeObserver(this, 2));

        m().setTitle(null);

        return view;
    }

    @Override
    public final void onChannelClick(Channel channel) {
        Log.d("DEBUG", "Channel ID in activity call: " + channel.id);

        Intent intent = new Intent(getContext(), LivePlayerActivity.class);
        intent.putExtra("id", channel.id);
        intent.putExtra("type", "LIVE");
        startActivity(intent);
    }

    @Override
    public final void onProgramClick(Channel channel, ShowTime showTime) {
        // Both ids travel inside a Bundle stored under the showtime extra, so the receiving screen
        // has to read that bundle rather than top-level extras.
        Bundle bundle = new Bundle();
        bundle.putInt("showtimeId", showTime.id);
        bundle.putInt("channelId", channel.id);
        Intent intent = new Intent(getContext(), ShowTimeActivity.class);
        intent.putExtra("showtime", bundle);
        startActivity(intent);
    }
}
