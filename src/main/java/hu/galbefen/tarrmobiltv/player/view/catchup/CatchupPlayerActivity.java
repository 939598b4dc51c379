/*
 * Sets up the catch-up player screen: a catch-up control view becomes the player UI, the intent's
 * showTimeId, channelId and title decide what is loaded and shown, and the view model's video-URL
 * and channel LiveData are observed for the activity's lifetime. All wiring happens in onCreate,
 * after the base activity's own onCreate has run.
 */
package hu.galbefen.tarrmobiltv.player.view.catchup;

import app.ui.ClickHandler;

import observers.ObserverCallback;
import android.os.Bundle;
import android.view.View;

import hu.galbefen.tarrmobiltv.player.view.CatchupsObserver;

import app.player.PlayerActivity;
import app.player.VideoViewModel;

import player.catchup.CatchupUpdateListener;
import player.catchup.CatchupControlView;

import androidx.lifecycle.ViewModelProvider;
public class CatchupPlayerActivity extends PlayerActivity {
    /**
     * Created with the activity, so this one observer instance is the one passed to loadChannels
     * in onCreate.
     */
    public final CatchupsObserver channelObserver = new CatchupsObserver(this, 1);
    public VideoViewModel viewModel;
    public CatchupControlView playerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoping the provider to this activity returns the same VideoViewModel across
        // configuration changes.
        viewModel = (VideoViewModel) new ViewModelProvider(this).get(VideoViewModel.class);
        playerView = new CatchupControlView(this);
        setUiControlls(playerView);

        backButton.setVisibility(View.VISIBLE);

        // Missing extras fall back to 0 for both ids and to null for the title.
        int showTimeId = getIntent().getIntExtra("showTimeId", 0);
        int channelId = getIntent().getIntExtra("channelId", 0);
        String title = getIntent().getStringExtra("title");

        playerView.setTitle(title);

        viewModel.loadVideoUrl(showTimeId, 2, 0).observe(this, new ObserverCallback(this, 4));

        viewModel.loadChannels(channelId).observe(this, channelObserver);

        // The settings button is looked up inside the control view, so playerView must be built
        // and set before this line.
        playerView.findViewById(hu.galbefen.tarrmobiltv.R.id.exo_settings)
                .setOnClickListener(new ClickHandler(this, 12));

        playerView.navigationView.setShowTimeClickListener(new CatchupUpdateListener(this));

        playerView.listener = new CatchupUpdateListener(this);
    }
}
