/*
 * Sets up the video-on-demand player in onCreate: a VodContentView becomes the player UI, the
 * intent's id requests a video URL whose LiveData is observed for this activity's lifetime, and
 * the intent's title labels the view. The back button and the view's close listener are wired to
 * handlers built with this activity.
 */
package hu.galbefen.tarrmobiltv.player.view.vod;

import app.ui.SwitchCallback;
import app.ui.ClickHandler;

import android.os.Bundle;


import hu.galbefen.tarrmobiltv.R;

import app.player.PlayerActivity;
import app.player.VideoViewModel;

import vod.VodContentView;

import observers.ObserverCallback;
import androidx.lifecycle.ViewModelProvider;
public class VodPlayerActivity extends PlayerActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoViewModel viewModel = (VideoViewModel) new ViewModelProvider(this).get(VideoViewModel.class);
        VodContentView playerView = new VodContentView(this);
        setUiControlls(playerView);

        // Missing extras give id 0 and a null title.
        int vodId = getIntent().getIntExtra("id", 0);
        String titleToSet = getIntent().getStringExtra("title");

        viewModel.loadVideoUrl(vodId, 3, 0).observe(this, new ObserverCallback(this, 5));

        playerView.findViewById(R.id.exo_back_button)
                .setOnClickListener(new ClickHandler(this, 15));
        playerView.setTitle(titleToSet);

        playerView.closeListener = new SwitchCallback(this, 25);
    }
}
