package hu.galbefen.tarrmobiltv.player.view;

import player.PlayerState;
import app.epg.AppManager;
import app.epg.StreamProfile;
import app.epg.StreamSession;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.player.PlayerActivity;
import app.player.TimedSink;

import settings.OnResolutionListener;
import widgets.ResolutionItemView;

import text.StringUtils;

import hu.galbefen.tarrmobiltv.R;

import java.util.List;

/**
 * Quality picker. The seek bar has one position per stream profile plus a last "Auto" position,
 * and each position is labelled in resolutionContainer.
 */
public class VideoSettingsView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public final Context context;
    public final SeekBar seekBar;
    public final LinearLayout resolutionContainer;
    public StreamSession streamSession;
    public AppManager playerController;

    public OnResolutionListener resolutionListener;

    public VideoSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;

        View.inflate(context, R.layout.view_player_video_settings, this);

        View closeButton = (ImageView) findViewById(R.id.resolution_close);

        seekBar = findViewById(R.id.resolution_quality_seekbar);
        resolutionContainer = findViewById(R.id.resolution_quality_container);

        seekBar.setOnSeekBarChangeListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.resolution_close: {
                this.setVisibility(View.GONE);
                // resolutionListener must be the PlayerActivity. Closing restores its controls and
                // closes its timed sink when one is present.
                PlayerActivity activity = (PlayerActivity) resolutionListener;
                activity.controlsLayout.setVisibility(View.VISIBLE);
                TimedSink timedSink = activity.playbackProgress;
                if (timedSink != null) {
                    timedSink.close();
                }
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        StreamSession streamSession;
        Uri sourceUrl;

        if (playerController == null) {
            // The controller is fetched lazily, even while no session is set.
            playerController = AppManager.getInstance();
        }

        // Before showResolutions has run there is no session, so moves are ignored.
        if ((streamSession = this.streamSession) == null) {
            return;
        }

        PlayerState.customQuality = progress;

        // The mode depends on the position: 2 at 0 or below, 1 at or past the Auto position, and 3
        // in between.
        if (progress <= 0) {
            playerController.getSubscriptionHelper().setResolution(2, progress, this.getContext());
        } else if (progress >= streamSession.streamProfileList.size()) {
            playerController.getSubscriptionHelper().setResolution(1, progress, this.getContext());
        } else {
            playerController.getSubscriptionHelper().setResolution(3, progress, this.getContext());
            PlayerState.customQuality = progress;
        }

        // the last position is "Auto" and plays the base stream
        if (progress != streamSession.streamProfileList.size()) {
            List profiles = streamSession.streamProfileList;
            // An empty list counts as radio (isRadio 1). Only when the first profile's isRadio is
            // below 1 does each position play its own profile URL; otherwise every position plays
            // the base stream. For example, with 3 profiles position 2 plays profile 2's URL and position 3
            // plays the base URL.
            if ((!profiles.isEmpty() ? ((StreamProfile) profiles.get(0)).isRadio : 1) < 1) {
                sourceUrl = ((StreamProfile) profiles.get(progress)).url;
            } else {
                sourceUrl = streamSession.baseUrl;
            }
        } else {
            sourceUrl = streamSession.baseUrl;
        }

        ((PlayerActivity) resolutionListener).playHlsStream(sourceUrl);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void setOnResolutionListener(OnResolutionListener listener) {
        resolutionListener = listener;
    }

    public void setUpStreamSession(StreamSession streamSession) {
        // The picker opens on the Auto position, which equals the profile count; without a list the
        // picker is hidden.
        showResolutions(streamSession, streamSession.streamProfileList == null ? 0 : streamSession.streamProfileList.size());
    }

    public final void showResolutions(StreamSession streamSession, int selected) {
        // The session is stored first, so a seek callback raised by setProgress below already
        // plays from this session rather than the previous one.
        this.streamSession = streamSession;
        if (streamSession.streamProfileList != null) {
            seekBar.setVisibility(View.VISIBLE);
            resolutionContainer.setVisibility(View.VISIBLE);

            // Max equals the count, so positions run from 0 to count, and the last one is Auto.
            seekBar.setMax(streamSession.streamProfileList.size());
            seekBar.setProgress(selected);

            // The width is shared by the profiles and Auto. For example, 600 px and 3 profiles
            // give 150 px per label.
            float itemSize = (float) resolutionContainer.getLayoutParams().width / ((float) (streamSession.streamProfileList.size() + 1));

            // The labels of the previous session are replaced, not added to.
            resolutionContainer.removeAllViews();

            for (StreamProfile profile : (List<StreamProfile>) streamSession.streamProfileList) {
                ResolutionItemView itemView = new ResolutionItemView(context);

                // the label is the height after the 'x' of the resolution, followed by "p"
                String resolution = profile.resolution;
                // Every resolution must contain 'x'; for example, "1280x720" gives "720p". Without
                // an 'x', i reaches the length and substring throws.
                int i = 0;
                while (i < resolution.length() && !String.valueOf(resolution.charAt(i)).equals("x")) {
                    ++i;
                }
                String label = StringUtils.concat(resolution.substring(i + 1), "p");

                itemView.container.getLayoutParams().width = (int) itemSize;
                itemView.label.setText(label);
                resolutionContainer.addView(itemView);
            }

            ResolutionItemView itemView = new ResolutionItemView(context);
            itemView.container.getLayoutParams().width = (int) itemSize;
            itemView.label.setText("Auto");
            resolutionContainer.addView(itemView);
        } else {
            seekBar.setVisibility(View.GONE);
            resolutionContainer.setVisibility(View.GONE);
        }

    }
}
