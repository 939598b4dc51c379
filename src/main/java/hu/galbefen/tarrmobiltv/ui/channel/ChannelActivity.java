/*
 * Shows one channel's page made of four views from the layout: current guide, information,
 * catch-ups and upcoming shows. onCreate looks up the views, attaches listeners, with this
 * activity handling the guide and upcoming-show pages, observes the channel for the intent's
 * channelId, then starts loading showtimes on the repository's executor. Clicks lead off the page:
 * a show opens ShowTimeActivity and play opens LivePlayerActivity.
 */
package hu.galbefen.tarrmobiltv.ui.channel;

import app.ui.SwitchCallback;
import app.ui.ClickHandler;

import repository.Repository;
import app.epg.Channel;
import app.epg.ShowTime;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.screens.BaseActivity;

import app.data.ChannelProgramLoader;
import app.ui.ListObserver;
import androidx.lifecycle.ViewModelProvider;
import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.player.view.live.LivePlayerActivity;
import hu.galbefen.tarrmobiltv.ui.channel.view.ChannelPageCatchUpView;
import hu.galbefen.tarrmobiltv.ui.channel.view.ChannelPageCurrentView;
import hu.galbefen.tarrmobiltv.ui.channel.view.ChannelPageInformationView;
import hu.galbefen.tarrmobiltv.ui.channel.view.ChannelPageNextShowsView;
import hu.galbefen.tarrmobiltv.ui.showtime.ShowTimeActivity;
import hu.galbefen.tarrmobiltv.view.CustomToolbar;

import channelpage.OnChannelPageListener;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;

import app.data.ResultCallback;

import base.BaseViewModel;

import channelpage.ChannelViewModel;
import channelpage.ChannelObserver;

import app.guide.ItemClickCallback;

public class ChannelActivity extends BaseActivity implements OnChannelPageListener, ItemClickCallback {

    public CustomToolbar toolbar;
    public ChannelViewModel viewModel;

    public ChannelPageCurrentView currentPage;
    public ChannelPageInformationView informationPage;
    public ChannelPageCatchUpView catchUpPage;
    public ChannelPageNextShowsView nextShowsPage;

    public int pageIndex = 0;
    public int dayOffset = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById below, or those lookups return
        // null.
        setContentView(R.layout.activity_channel_with_pager2);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setOnNavigationClick(new ClickHandler(this, 16));
        toolbar.setTitle("");

        int channelId = getIntent().getIntExtra("channelId", 0);

        currentPage = findViewById(R.id.channel_content_guide);
        currentPage.setOnChannelPageListener(this);

        informationPage = findViewById(R.id.channel_content_information);

        catchUpPage = findViewById(R.id.channel_content_catchup);

        catchUpPage.setOnCatchUpListener(new SwitchCallback(this, 27));

        nextShowsPage = findViewById(R.id.channel_content_nextshows);
        nextShowsPage.setOnShowClickListener(this);

        // Created after the pages are found but before loadShowtimes, which reads its showTimes
        // and repository.
        viewModel = (ChannelViewModel) new ViewModelProvider(this).get(ChannelViewModel.class);

        viewModel.getChannel(channelId).observe(this, new ChannelObserver(this, 0));

        loadShowtimes(channelId);
    }

    @Override
    public final void onProgramClick(Channel channel, ShowTime show) {
        // The ids travel as a nested Bundle under the single showtime extra, not as top-level
        // extras, so a reader must unpack that bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("showtimeId", show.id);
        bundle.putInt("channelId", channel.id);
        Intent intent = new Intent(this, ShowTimeActivity.class);
        intent.putExtra("showtime", bundle);
        startActivity(intent);
    }


    public final void loadShowtimes(int channelId) {
        // Works through the BaseViewModel type of the ChannelViewModel to reach showTimes and
        // repository.
        BaseViewModel baseViewModel = viewModel;
        // Showtimes from 10 hours ago until 10 hours ahead
        Calendar fromCalendar = Calendar.getInstance();
        // Calendar.HOUR adds plain hours in the default time zone, so at 14:00 the window runs
        // from 04:00 to 00:00 the next day.
        fromCalendar.add(Calendar.HOUR, -10);
        Date from = fromCalendar.getTime();
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.add(Calendar.HOUR, 10);
        Date to = toCalendar.getTime();
        // Created lazily once and reused, so repeat calls work on the same LiveData.
        if (baseViewModel.showTimes == null) {
            baseViewModel.showTimes = new MutableLiveData();
        }
        // The callback is built around showTimes, the same LiveData observed at the end of this
        // method.
        ResultCallback callback = new ListObserver(baseViewModel.showTimes, 1);
        Repository repository = baseViewModel.repository;
        ChannelProgramLoader task = new ChannelProgramLoader(repository, channelId, from, to, callback);
        ((ExecutorService) repository.executor).execute(task);
        // Observing after submitting still gets the result, since LiveData delivers its latest
        // value to a newly active observer.
        baseViewModel.showTimes.observe(this, new ChannelObserver(this, 1));
    }

    /**
     * Channel clicks from the guide page are ignored here.
     */
    @Override
    public final void onChannelClick(Channel channel) {
    }

    /**
     * Plays the channel in the live player.
     */
    @Override
    public final void onPlayClick(int channelId) {
        Intent intent = new Intent(this, LivePlayerActivity.class);
        // The id goes under the id key, the one LivePlayerActivity reads in onCreate; a type extra
        // is added alongside it.
        intent.putExtra("id", channelId);
        intent.putExtra("type", "LIVE");
        startActivity(intent);
    }

    /**
     * The favourite and share buttons do nothing on this page.
     */
    @Override
    public final void onFavoriteClick(int channelId) {
    }

    @Override
    public final void onShareClick(int channelId) {
    }
}
