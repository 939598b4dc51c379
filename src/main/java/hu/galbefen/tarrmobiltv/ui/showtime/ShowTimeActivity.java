/*
 * Shows one showtime by reading the showtime and channel ids from the launching intent's
 * "showtime" bundle. It asks the view model for the channel and fetches the showtime on the
 * repository's executor. The activity is its own LiveData observer, so each fetched ShowTime
 * arrives in onChanged. That method records the show's id and passes the show to both the main
 * view and the channel information view. The channel result goes to a separate ObserverCallback
 * with code 9.
 */
package hu.galbefen.tarrmobiltv.ui.showtime;

import repository.Repository;
import app.epg.ShowTime;

import app.screens.BaseActivity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelProvider;
import app.data.ShowtimeFetchTask;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.ui.channel.view.ChannelPageInformationView;
import hu.galbefen.tarrmobiltv.ui.showtime.view.ShowTimePageMainView;
import hu.galbefen.tarrmobiltv.view.CustomToolbar;

import java.util.concurrent.ExecutorService;

import app.showtime.viewmodel.ShowTimeCallback;
import app.showtime.viewmodel.ShowTimeViewModel;

import app.showtime.clicks.ShowTimeHost;

import app.ui.ClickHandler;

import observers.ObserverCallback;
public class ShowTimeActivity extends BaseActivity implements ShowTimeHost, Observer {
    public static final int DEFAULT_ID = 0;
    public CustomToolbar toolbar;
    public ChannelPageInformationView channelInfoView;
    public ShowTimePageMainView pageMainView;
    public ShowTimeViewModel viewModel;

    public int showtimeId;
    public int channelId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showtime);
        toolbar = (CustomToolbar) findViewById(R.id.showtime_toolbar);
        toolbar.setTitle("");
        toolbar.setOnNavigationClick(new ClickHandler(this, 22));
        Bundle receivedBundle = getIntent().getBundleExtra("showtime");
        // Ids missing from the bundle fall back to DEFAULT_ID, which is 0.
        showtimeId = receivedBundle.getInt("showtimeId", DEFAULT_ID);
        channelId = receivedBundle.getInt("channelId", DEFAULT_ID);

        pageMainView = findViewById(R.id.showTimePageMainView);
        channelInfoView = findViewById(R.id.channelPageInformationView);

        viewModel = (ShowTimeViewModel) new ViewModelProvider(this)
                .get(ShowTimeViewModel.class);

        pageMainView.setOnCatchUpPageListener(this);
        viewModel.loadChannel(channelId).observe(this, new ObserverCallback(this, 9));

        // Fetch the showtime on the repository's executor and observe the result
        ShowTimeViewModel model = viewModel;
        int id = showtimeId;
        // The LiveData is created before the task is submitted and before it is observed, so
        // neither step meets a null showData. An existing one is reused, for example when
        // ViewModelProvider returns the same view model after a configuration change.
        if (model.showData == null) {
            model.showData = new MutableLiveData();
        }
        ShowTimeCallback callback = new ShowTimeCallback(model, 2);
        Repository repository = model.repository;
        ShowtimeFetchTask task = new ShowtimeFetchTask(repository, id, callback, 0);
        ((ExecutorService) repository.executor).execute(task);
        model.showData.observe(this, this);
    }

    @Override
    public final void onChanged(Object object) {
        ShowTime show = (ShowTime) object;
        // Null emissions are ignored, which leaves the previous show and showtimeId in place.
        if (show != null) {
            showtimeId = show.id; // Frissítjük a showtimeId-t
            pageMainView.setUpShow(show);
            channelInfoView.setUpShow(show);
        }
    }
}
