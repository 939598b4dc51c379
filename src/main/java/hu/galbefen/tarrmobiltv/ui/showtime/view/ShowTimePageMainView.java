/*
 * Renders the main panel of a showtime page: poster, title, duration, date, time range, channel
 * logo, a reminder icon and a catch-up button. setUpShow fills the panel from a ShowTime and
 * reloads the stored reminder ids to choose the icon. setUpChannel adds the logo and, when no show
 * picture is known yet, a fallback poster. Clicks are forwarded to ShowTimeClickListener with
 * codes 0 to 3. removeReminder updates reminder storage and the alarm for the current show.
 */
package hu.galbefen.tarrmobiltv.ui.showtime.view;

import app.epg.Channel;
import app.epg.AppManager;
import app.epg.Epg;
import app.epg.ShowTime;
import app.epg.Thematic;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

import java.util.ArrayList;
import java.util.Date;

import app.showtime.clicks.ShowTimeClickListener;
import app.showtime.clicks.ShowTimeHost;

import util.DateHelper;
public class ShowTimePageMainView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView reminderIcon;
    public final TextView dateView;
    public final TextView titleView;
    public final TarrImageView channelLogo;
    public final TextView durationView;
    public final TextView timeView;
    public final TarrImageView posterImage;
    public final Button catchUpButton;
    public ShowTime show;
    public Channel channel;
    public ShowTimeHost catchUpListener;
    public ArrayList reminders;
    public String imageUrl;
    public final AppManager app;
    public final AlarmManager alarmManager;
    public PendingIntent alarmIntent;
    public int defaultLimit = 5;

    public ShowTimePageMainView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        inflate(context, R.layout.showtime_page_mainview, this);

        app = AppManager.getInstance();
        catchUpButton = findViewById(R.id.catchUpButton);
        posterImage = findViewById(R.id.showtimePosterImageView);
        posterImage.bringToFront();
        titleView = findViewById(R.id.showtimeTitleView);
        durationView = findViewById(R.id.showtimeDurationView);
        channelLogo = findViewById(R.id.showtimeChannelImageView);
        dateView = findViewById(R.id.showtimeDateView);
        timeView = findViewById(R.id.showtimeTimeView);
        reminderIcon = findViewById(R.id.showTimeReminderImageView);
        reminderIcon.setOnClickListener(new ShowTimeClickListener(this, 0));

        catchUpButton.setOnClickListener(new ShowTimeClickListener(this, 1));
        ImageView backButton = findViewById(R.id.imageViewArrowBack);
        backButton.bringToFront();
        backButton.setOnClickListener(new ShowTimeClickListener(this, 2));
        ImageView backButton2 = findViewById(R.id.imageViewArrowBack2);
        backButton2.bringToFront();
        backButton2.setOnClickListener(new ShowTimeClickListener(this, 3));

        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    }

    /**
     * Requires setUpShow to have run first, because it reads show.id. Reminders are reloaded from
     * storage instead of taken from the field, so the list that gets saved starts from the latest
     * stored state.
     */
    public final void removeReminder() {
        reminders = app.getReminderStorage().loadReminders(getContext());
        // Boxing with Integer.valueOf makes this remove by value. A plain int would call
        // remove(int) and delete the element at that index instead.
        reminders.remove(Integer.valueOf(show.id));
        app.getReminderStorage().saveReminders(getContext(), reminders);
        reminderIcon.setImageResource(R.drawable.ic_alarm_add);
        // setUpShow resets alarmIntent to null, so an alarm is cancelled here only if the field
        // was assigned after the last setUpShow.
        if (alarmIntent != null) {
            alarmManager.cancel(alarmIntent);
        }
    }

    public void setOnCatchUpPageListener(ShowTimeHost listener) {
        catchUpListener = listener;
    }

    /**
     * Any exception is swallowed, such as a null channel, an empty category list, or a first
     * category that is not a Thematic. Fields set before the failure stay set.
     */
    public void setUpChannel(Channel channel) {
        try {
            this.channel = channel;
            channelLogo.setImageFromUrl(channel.logoSmall);
            // The first category's picture is only a fallback. If setUpShow already stored a
            // picture link, the poster is left alone. If the channel arrives first, a later
            // non-null show picture replaces the fallback.
            if (imageUrl == null) {
                posterImage.setImageFromUrl(((Thematic) channel.categories.get(0)).defaultPic);
            }
        } catch (Exception e) {
        }
    }

    @SuppressLint("SetTextI18n")
    public void setUpShow(ShowTime show) {
        this.show = show;
        String title = show.title;
        titleView.setText(title);
        // Integer division drops the remainder, so a runtime of 5430 becomes 90, and so does 5459.
        int duration = show.runtime / 60;
        String min = duration + " perc";
        durationView.setText(min);
        long startTime = show.startTime;
        String date = DateHelper.format(DateHelper.toDate(startTime), "MMM") + " " + DateHelper.format(DateHelper.toDate(startTime), "d") + ".";
        dateView.setText(date);
        String time = DateHelper.format(DateHelper.toDate(startTime), "HH:mm") + " - " + DateHelper.format(show.getEndTime(), "HH:mm");
        timeView.setText(time);

        imageUrl = show.pictureLink;
        if (imageUrl != null) {
            posterImage.setImageFromUrl(imageUrl);
        }

        // The reminder icon shows only for shows that start strictly after the current time. A
        // show that is already under way or over hides it.
        if (DateHelper.toDate(startTime).getTime() > new Date().getTime()) {
            reminderIcon.setVisibility(VISIBLE);
        } else {
            reminderIcon.setVisibility(GONE);
        }

        Epg epg = (Epg) app.epg;
        // Catch-up needs a positive catchUpId and an EPG that is both present and enabled.
        if (show.catchUpId > 0 && epg != null && epg.enabled) {
            catchUpButton.setVisibility(VISIBLE);
        } else {
            catchUpButton.setVisibility(GONE);
        }


        //Reminder
        reminders = app.getReminderStorage().loadReminders(getContext());
        // show.id is autoboxed, so contains matches the stored Integer ids by value.
        if (reminders.contains(show.id)) {
            reminderIcon.setImageResource(R.drawable.ic_alarm_on);
        } else {
            reminderIcon.setImageResource(R.drawable.ic_alarm_add);
        }
        alarmIntent = null;
    }
}
