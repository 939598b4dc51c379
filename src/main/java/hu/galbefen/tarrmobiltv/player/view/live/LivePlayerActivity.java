/*
 * Runs the live TV player: onCreate builds a LiveContentView, looks up the channel list and the
 * channel for the intent's id, and registers observers and navigation listeners constructed with
 * this activity. setCurrentChannel is the switching point: it records the channel here and in the
 * shared AppManager, requests a stream URL with the current show's blackout value, updates the
 * view and, for channels with catch-up rights, shows the catch-up button and loads catch-ups.
 * onResume adds one more channel-list observer.
 */
package hu.galbefen.tarrmobiltv.player.view.live;

import app.ui.ClickHandler;

import app.epg.AppManager;
import app.epg.Channel;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import hu.galbefen.tarrmobiltv.player.view.CatchupsObserver;

import hu.galbefen.tarrmobiltv.R;

import app.player.PlayerActivity;
import app.player.VideoViewModel;

import app.player.ui.LiveContentView;
import app.player.ui.LivePlayerObserver;
import app.player.ui.LivePlayerNavigationListener;

import androidx.lifecycle.ViewModelProvider;
public class LivePlayerActivity extends PlayerActivity {
    public VideoViewModel viewModel;
    public AppManager appManager;

    public Channel currentChannel;

    public final CatchupsObserver catchupObserver = new CatchupsObserver(this, 2);
    public final LivePlayerObserver resumeObserver = new LivePlayerObserver(this, 2);

    public LiveContentView playerView;

    public final void setCurrentChannel(Channel channel) {
        // A null channel is ignored, so the current channel stays as it was.
        if(channel == null) return;
        try {
            currentChannel = channel;
            // Stays 0 when the current show cannot be read, so the stream URL is still requested.
            int blackout = 0;
            try {
                blackout = channel.getCurrentShowTime().blackout;
            } catch (Exception ex) {
                Log.e("asd", "setCurrentChannel: ", ex);
            }
            if (blackout > 0) {
                Log.d("DEBUG", "setCurrentChannel, channel is blackout : " + blackout);
            }
            // Keeps the shared AppManager instance on the same channel as this activity.
            appManager.currentChannel = channel;
            // Each switch registers a fresh LivePlayerObserver on whatever LiveData this call
            // returns.
            viewModel.loadVideoUrl(channel.id, 1, blackout)
                    .observe(this, new LivePlayerObserver(this, 3));
            playerView.setCurrentChannel(channel);
            // Catch-up data is reset to null on every switch, before the rights check decides
            // whether new catch-ups are loaded.
            playerView.setCatchups(null);
            Log.d("asd", "setCurrentChannel is running, check blackout : " + currentChannel.name);
            // Only a catchUpRights value of exactly 1 shows the button and loads catch-ups; any
            // other value hides it.
            if (channel.catchUpRights == 1) {
                playerView.catchUpButton.setVisibility(View.VISIBLE);
                viewModel.loadChannels(channel.id).observe(this, catchupObserver);
            } else {
                playerView.catchUpButton.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Log.e("asd", "setCurrentChannel: ", ex);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("DEBUG", "INIT Activity");
        appManager = AppManager.getInstance();
        viewModel = (VideoViewModel) new ViewModelProvider(this).get(VideoViewModel.class);
        playerView = new LiveContentView(this);
        setUiControlls(playerView);

        int channelId = getIntent().getIntExtra("id", 99);
        Log.d("DEBUG", "Channel ID in player: " + channelId);
        // Both observers are tied to this activity's lifecycle, so they receive values only while
        // it is at least started.
        viewModel.getChannelList().observe(this, new LivePlayerObserver(this, 0));
        viewModel.getChannelById(channelId).observe(this, new LivePlayerObserver(this, 1));


        ClickHandler menuClick = new ClickHandler(this, 14);
        View menu = playerView.topBar;
        // topBar can be null, so the click handler is attached only when it exists.
        if (menu != null) {
            menu.findViewById(R.id.top_bar_close).setOnClickListener(menuClick);
        }

        // Channel selection and catch-up show clicks each get their own listener instance, both
        // bound to this activity.
        playerView.channelSelectListener = new LivePlayerNavigationListener(this);
        playerView.catchUpNavigation.setShowTimeClickListener(new LivePlayerNavigationListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The channel list is observed on resume by one observer (2), besides the one registered in
        // onCreate (0); a later resume adds no second one.
        viewModel.getChannelList().observe(this, resumeObserver);
    }
}
