/*
 * Shows the catch-up player's controls: a seek bar with progress and duration texts, a title,
 * fast-forward and rewind buttons, and a navigation list of show times. Playback reports arrive
 * through setLength and setCurrentTime, which ignore non-positive values, and current-time updates
 * are also ignored while the user drags. Releasing the thumb seeks through listener.activity,
 * which must be assigned for the buttons and seeking to have any effect.
 */
package player.catchup;

import time.TimeFormatter;

import app.epg.ShowTime;

import app.player.TimedSink;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.player.view.CatchUpNavigationView;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class CatchupControlView extends ConstraintLayout implements TimedSink, SeekBar.OnSeekBarChangeListener {
    public final TextView durationText;
    public CatchupUpdateListener listener;
    public final CatchUpNavigationView navigationView;
    public final TextView progressText;
    public final SeekBar seekBar;
    /**
     * True between touch start and stop, so playback updates do not move the thumb from under the
     * user's finger.
     */
    public boolean tracking;

    public CatchupControlView(Context context) {
        super(context, null, 0);
        View.inflate(context, R.layout.pax_l_player_controller_catchup, this);
        this.tracking = false;
        this.seekBar = (SeekBar) findViewById(R.id.position);
        this.durationText = (TextView) findViewById(R.id.duration_text);
        this.progressText = (TextView) findViewById(R.id.progress_text);
        this.navigationView = (CatchUpNavigationView) findViewById(R.id.catchup_nav);
        ((ImageView) findViewById(R.id.catchup_list_button)).setOnClickListener(new CatchupClickListener(this, 0));
        this.seekBar.setOnSeekBarChangeListener(this);
        findViewById(R.id.ff).setOnClickListener(new CatchupClickListener(this, 1));
        findViewById(R.id.rw).setOnClickListener(new CatchupClickListener(this, 2));
    }

    @Override
    public final void close() {
        // Hides the navigation list that click action 0 shows.
        this.navigationView.setVisibility(GONE);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and for setCurrentTime alike, so the progress text follows the thumb
        // either way.
        String formatted = TimeFormatter.formatTime(progress);
        this.progressText.setText(formatted);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        this.tracking = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.tracking = false;
        if (this.listener != null) {
            // Progress is scaled by 1000 before seeking; for example, releasing at 90 seeks with
            // 90000.
            long progress = seekBar.getProgress() * 1000;
            this.listener.activity.seekTo(true, progress);
        }
    }

    public void setCatchups(Map<Date, List<ShowTime>> map) {
        this.navigationView.setCatchups(map);
    }

    @Override
    public void setCurrentTime(long time) {
        if (this.tracking || time <= 0) {
            return;
        }
        this.seekBar.setProgress((int) time);
    }

    @Override
    public void setLength(long length) {
        // A zero or negative length leaves the previous maximum and duration text in place.
        if (length <= 0) {
            return;
        }
        this.seekBar.setMax((int) length);
        this.durationText.setText(TimeFormatter.formatTime(length));
    }

    /**
     * Looks the title view up on each call instead of holding it in a field.
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }
}
