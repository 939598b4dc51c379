/*
 * Shows a channel's current show: a background image, the channel logo, the title, the start and
 * end times and a progress bar for how far the show has run. The constructor wires three click
 * targets to CurrentClickListener with codes 0, 1 and 2, counted from INITIAL_VALUE. It keeps the
 * main action button disabled until setUpView has stored a channel id.
 */
package hu.galbefen.tarrmobiltv.ui.channel.view;

import app.epg.Channel;

import util.DateHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

import channelpage.CurrentClickListener;
import channelpage.OnChannelPageListener;

public class ChannelPageCurrentView extends FrameLayout {

    public final static int INITIAL_VALUE = 0;
    public final TarrImageView showImage;
    public final TarrImageView channelLogo;
    public final TextView titleText;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final ProgressBar progressBar;
    public final Button actionButton;
    public OnChannelPageListener onChannelPageListener;
    /**
     * Set by setUpView to the id of the last channel shown; it is 0 before the first call.
     */
    public int channelId;

    public ChannelPageCurrentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.view_channelpage_current, this);
        showImage = findViewById(R.id.view_current_show_background_image);
        showImage.bringToFront();
        channelLogo = findViewById(R.id.view_current_show_image);

        titleText = findViewById(R.id.view_current_show_title);
        startTimeText = findViewById(R.id.view_current_show_text_start);
        endTimeText = findViewById(R.id.view_current_show_text_end);
        progressBar = findViewById(R.id.view_current_show_progress);
        actionButton = findViewById(R.id.view_current_show_main_action);
        actionButton.setEnabled(false);// disable to protect from premature accessing
        actionButton.bringToFront();
        actionButton.setOnClickListener(new CurrentClickListener(this, INITIAL_VALUE));

        ImageView iconToFavorites = findViewById(R.id.view_current_show_favorite);
        iconToFavorites.bringToFront();
        iconToFavorites.setOnClickListener(new CurrentClickListener(this, INITIAL_VALUE + 1));

        ImageView iconToShare = findViewById(R.id.view_current_show_share);
        iconToShare.bringToFront();
        iconToShare.setOnClickListener(new CurrentClickListener(this, INITIAL_VALUE + 2));
    }

    public void setOnChannelPageListener(OnChannelPageListener listener) {
        onChannelPageListener = listener;
    }

    public void setUpView(Channel channel) {
        channelId = channel.id;

        // The button is enabled before the try block, so it stays usable even when the show data
        // below fails to load.
        actionButton.setEnabled(true);

        try {
            // The base address comes from the pics.base.url system property, falling back to the
            // built-in default, followed by live/, the channel slug and .png.
            showImage.setImageFromUrl(System.getProperty("pics.base.url", "https://pics.tvprovider.example/") + "live/" + channel.slug + ".png");
            channelLogo.setImageFromUrl(channel.logoSmall);
            titleText.setText(channel.getCurrentShowTime().title);
            startTimeText.setText(DateHelper.formatDate(DateHelper.parseDate(channel.getCurrentShowTime().startTime), "HH:mm"));
            endTimeText.setText(DateHelper.formatDate(channel.getCurrentShowTime().getEndTime(), "HH:mm"));

            long showTimeStart = DateHelper.parseDate(channel.getCurrentShowTime().startTime).getTime();

            // Progress is the elapsed share of runtime in percent: elapsed seconds are divided by
            // runtime, so a show that started 1800 seconds ago with runtime 3600 gives 1800 / 3600
            // * 100 = 50.
            double now = System.currentTimeMillis();
            double diff = (now / 1000) - (showTimeStart / 1000.0);
            diff = diff / channel.getCurrentShowTime().runtime;
            diff *= 100;
            progressBar.setProgress((int) Math.round(diff));
        } catch (Exception ignored) {
            // Any failure above resets the texts and the progress, but images already set inside
            // the try block are left as they are.
            titleText.setText(R.string.error_api);
            startTimeText.setText(R.string.unknown);
            endTimeText.setText(R.string.unknown);
            progressBar.setProgress(0);
        }
    }
}
