package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import app.player.PlayerActivity;
import host.AppTest;
import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.player.view.catchup.CatchupPlayerActivity;
import hu.galbefen.tarrmobiltv.player.view.live.LivePlayerActivity;
import hu.galbefen.tarrmobiltv.ui.channel.ChannelActivity;
import hu.galbefen.tarrmobiltv.ui.live.thematic.ThematicsActivity;
import hu.galbefen.tarrmobiltv.ui.showtime.ShowTimeActivity;

/**
 * Issue 8: the TV guide, thematic filter, channel page, show page, reminders and the local
 * database, run from the launcher against the API stand-in.
 */
public class GuideJobsTest extends AppTest {

    // ---- jobs ----

    /** Job 1: the guide (Radio item): grid, today's list, a day of the strip, search, play, info. */
    @Test
    public void guideTab() throws Exception {
        main();
        host.tap("menu_radio");
        // The guide is expected to list channels in exactly the order channelList returns them.
        assertEquals(channelNames(), texts("guide_channel_name"));

        host.tap("toggleList");
        assertEquals(12, texts("show_info").size());
        // assertOnAir also accepts the show that was on air 30 seconds ago, because the list may
        // have been built just before a show boundary.
        assertOnAir(1, texts("wall_chart_show_time").get(0));

        host.tap("date_filter_button");
        assertEquals(15, host.find("date_item").size());
        // Judging by item 9 giving dayStart(1) here and item 10 giving dayStart(2) below, item n
        // of the 15-day strip is today plus (n - 8) days.
        host.tap("date_item", 9);
        long day = dayStart(1);
        assertEquals(new SimpleDateFormat("MMM d.").format(new Date(day * 1000)), text("date_filter_text"));
        // The first row shows channel 1's show on air at that day's 00:00, found by showAt.
        assertEquals(times(showAt(1, day)), texts("wall_chart_show_time").get(0));
        host.type("searchText", "HIRADO");
        // After the search only one row remains, with channel 3's show at that day's 00:00.
        assertEquals(List.of(times(showAt(3, day))), texts("wall_chart_show_time"));

        host.tap("toggleList");
        // With the search still applied, the first row's play and info buttons are expected to
        // open channel 3.
        host.tap("guide_channel_play", 1);
        assertTrue(host.top() instanceof LivePlayerActivity);
        assertTrue(playerUrl(), playerUrl().contains("/stream/live/3/"));
        host.back();
        host.tap("guide_channel_info", 1);
        assertTrue(host.top() instanceof ChannelActivity);
        assertEquals("Híradó 24", text("toolbar_title"));
    }

    /** Job 2: the filter button lists the channels' thematics; the checked one filters; a second tap clears. */
    @Test
    public void thematicFilter() throws Exception {
        main();
        host.tap("menu_tv_and_audio");
        host.tap("thematic_filter_button");
        assertTrue(host.top() instanceof ThematicsActivity);
        // The TreeSet sorts the titles by plain String order and keeps each once, so the picker
        // must list every distinct category title, sorted and without repeats.
        TreeSet<String> thematics = new TreeSet<>();
        for (JSONObject channel : channels()) {
            for (int i = 0; i < channel.getJSONArray("categories").length(); i++) {
                thematics.add(channel.getJSONArray("categories").getJSONObject(i).getString("title"));
            }
        }
        assertEquals(new ArrayList<>(thematics), texts("poster_title"));

        check("Sport");
        host.tap("save_button");
        assertEquals(List.of("Sport Plusz"), texts("guide_channel_name"));
        // Once a filter is set, the button's label switches to the clear text, and the next tap on
        // it clears the filter instead of reopening the picker.
        assertEquals(app().getString(R.string.filter_cleanup), text("thematic_filter_text"));

        host.tap("thematic_filter_button");
        assertEquals(channelNames(), texts("guide_channel_name"));
        assertEquals(app().getString(R.string.thematic_filter), text("thematic_filter_text"));
    }

    /** Job 3: the channel page's current show, catch-up rows and next shows (now ± 10 h) and their taps. */
    @Test
    public void channelPage() throws Exception {
        main();
        host.tap("menu_tv_and_audio");
        host.tap("guide_channel_info", 1);
        // Twelve hours each way covers every row checked below; current() finds the on-air show
        // whose start matches the one displayed.
        List<JSONObject> shows = schedule(1, now() - 12 * 3600, now() + 12 * 3600);
        int current = current(shows, text("view_current_show_text_start"));
        assertEquals(shows.get(current).getString("title"), text("view_current_show_title"));
        // Catch-up rows run backwards and exclude the end index: with current = 10 they are shows
        // 9, 8, 7, 6, 5, and the next-show rows are 11 through 16.
        assertEquals(timesOf(shows, current - 1, current - 6), texts("view_catchup_item_subtitle"));
        assertEquals(timesOf(shows, current + 1, current + 7), texts("wall_chart_show_time"));

        host.tap("view_current_show_main_action");
        assertTrue(playerUrl(), playerUrl().contains("/stream/live/1/"));
        host.back();
        // The first catch-up button plays shows[current - 1], matching the first catch-up row.
        host.tap("view_catchup_item_button", 1);
        assertTrue(host.top() instanceof CatchupPlayerActivity);
        assertTrue(playerUrl(), playerUrl().contains("/stream/catchup/" + shows.get(current - 1).getInt("id") + "/"));
        host.back();
        // The second catch-up row is shows[current - 2]; the first next-show row is shows[current
        // + 1].
        tapRow("view_catchup_item_title", 2);
        assertTrue(host.top() instanceof ShowTimeActivity);
        assertEquals(times(shows.get(current - 2)), text("showtimeTimeView"));
        host.back();
        tapRow("show_info", 1);
        assertEquals(times(shows.get(current + 1)), text("showtimeTimeView"));
    }

    /** Job 4: a show not stored yet (type 15), its arrows (type 6 for that day) and the catch-up button. */
    @Test
    public void showPage() throws Exception {
        main();
        String title = "Esti film: A tó titka";
        // indexOf is 0-based and host rows are 1-based, hence the + 1.
        tapRow("show_info", texts("show_info").indexOf(title) + 1);
        assertTrue(host.top() instanceof ShowTimeActivity);
        List<JSONObject> shows = schedule(1, now() - 12 * 3600, now() + 12 * 3600);
        // The displayed times locate the show's index in the full ±12 h schedule.
        int shown = timesOf(shows, 0, shows.size()).indexOf(text("showtimeTimeView"));
        assertEquals(title, text("showtimeTitleView"));
        assertEquals(title, shows.get(shown).getString("title"));
        // As the assertions show, imageViewArrowBack steps to the following show and
        // imageViewArrowBack2 to the preceding one.
        host.tap("imageViewArrowBack");
        assertEquals(times(shows.get(shown + 1)), text("showtimeTimeView"));
        host.tap("imageViewArrowBack2");
        assertEquals(times(shows.get(shown)), text("showtimeTimeView"));
        // Back to a show that has begun (the bell goes): its catch-up button plays it.
        while (!host.find("showTimeReminderImageView").isEmpty()) {
            // Each step back is checked against the previous schedule entry until no bell is left.
            host.tap("imageViewArrowBack2");
            assertEquals(times(shows.get(--shown)), text("showtimeTimeView"));
        }
        host.tap("catchUpButton");
        assertTrue(host.top() instanceof CatchupPlayerActivity);
        assertTrue(playerUrl(), playerUrl().contains("/stream/catchup/" + shows.get(shown).getInt("id") + "/"));
    }

    /** Job 5: bell, 15 minutes, confirm: an exact alarm, its notification opens the channel page. */
    @Test
    public void reminder() throws Exception {
        main();
        tapRow("show_info", texts("show_info").indexOf("Esti film: A tó titka") + 1);
        // This moves to the show after the evening film, which lies ahead, so a reminder can be
        // set for it.
        host.tap("imageViewArrowBack");
        JSONObject show = showStarting(1, text("showtimeTimeView"));
        host.tap("showTimeReminderImageView");
        host.tap("minutes15_remind");
        host.tap("custom_remind");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getScheduledAlarms().get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        // dateTs is in seconds, so it is multiplied by 1000; a show starting at 20:00 gives a
        // trigger at 19:45.
        assertEquals(show.getLong("dateTs") * 1000 - 15 * 60000, alarm.triggerAtTime);

        host.alarm();
        List<Notification> notes = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, notes.size());
        String text = notes.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // The notification text must carry the lead time, the show's title and the channel name.
        assertTrue(text, text.contains("15") && text.contains(show.getString("title")) && text.contains("Egyes"));
        host.notification(1);
        assertTrue(host.top() instanceof ChannelActivity);
        assertEquals("Egyes", text("toolbar_title"));
        assertEquals(6, texts("wall_chart_show_time").size());
    }

    /** Job 6: the app's database holds the guide's channels and shows; the show page reads a show from it. */
    @Test
    public void localDatabase() throws Exception {
        main();
        host.tap("menu_tv_and_audio");
        host.tap("toggleList");
        // Index 1 is the second row, channel 2, matching the showStarting(2, ...) lookup below.
        String shownTimes = texts("wall_chart_show_time").get(1);
        String shownTitle = texts("show_info").get(1);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("mobiltvdb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> names = new ArrayList<>();
        // `order` is quoted because ORDER is an SQL keyword; ordering by id as well fixes the
        // order of channels that share an order value.
        try (Cursor c = db.rawQuery("SELECT name FROM channel ORDER BY `order`, id", new String[0])) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        JSONObject show = showStarting(2, shownTimes);
        try (Cursor c = db.rawQuery("SELECT title, runtime FROM showtime WHERE id = ? AND channelId = ?",
                new String[] {show.getString("id"), "2"})) {
            assertTrue(c.moveToNext());
            assertEquals(shownTitle, c.getString(0));
            // The API's runTime field is expected in the table's runtime column.
            assertEquals(show.getInt("runTime"), c.getInt(1));
        }
        // The handle is closed before the app is used again.
        db.close();
        assertEquals(channelNames(), names);

        server.stop();
        tapRow("show_info", 2);
        assertTrue(host.top() instanceof ShowTimeActivity);
        assertEquals(shownTitle, text("showtimeTitleView"));
    }

    // ---- rules ----

    /** The guide's day runs from its 00:00 (by show end) to the next 00:00; the arrows cross midnight. */
    @Test
    public void showTimeWindows() throws Exception {
        main();
        host.tap("menu_tv_and_audio");
        host.tap("date_filter_button");
        // Item 10 is the day after tomorrow, dayStart(2).
        host.tap("date_item", 10);
        long day = dayStart(2);
        List<String> expected = new ArrayList<>();
        for (JSONObject channel : channels()) {
            expected.add(times(showAt(channel.getInt("id"), day)));
        }
        assertEquals(expected, texts("wall_chart_show_time"));

        // A show that starts at 00:00: the previous one ends that midnight, the day before.
        int row = 0;
        // The first row whose show starts at 00:00 is picked; if no row does, get runs past the
        // list and the test fails.
        while (!expected.get(row).startsWith(hm(day) + " ")) {
            row++;
        }
        int channelId = channels().get(row).getInt("id");
        tapRow("show_info", row + 1);
        host.tap("imageViewArrowBack2");
        // day - 1 is one second before midnight, so showAt returns the show that ends at that
        // midnight.
        assertEquals(times(showAt(channelId, day - 1)), text("showtimeTimeView"));
        host.tap("imageViewArrowBack");
        assertEquals(expected.get(row), text("showtimeTimeView"));
        host.tap("imageViewArrowBack");
        // A show's end is the next show's start, so showAt at end(...) returns the following show:
        // 00:00 - 01:30 leads to the show from 01:30.
        assertEquals(times(showAt(channelId, end(showAt(channelId, day)))), text("showtimeTimeView"));
    }

    /** Several thematics show the channels with any of them, each once, also in lists loaded later. */
    @Test
    public void thematicFilterRule() throws Exception {
        main();
        host.tap("menu_tv_and_audio");
        host.tap("thematic_filter_button");
        check("Rádió");
        check("Zene");
        host.tap("save_button");
        List<String> expected = new ArrayList<>();
        for (JSONObject channel : channels()) {
            String categories = channel.getJSONArray("categories").toString();
            // Matching the quoted title in the JSON text finds exact category titles; a channel
            // carrying both is still added once, in channel order.
            if (categories.contains("\"Rádió\"") || categories.contains("\"Zene\"")) {
                expected.add(channel.getString("name"));
            }
        }
        assertEquals(expected, texts("guide_channel_name"));
        host.tap("toggleList");
        // The list view must keep one row per filtered channel, and still does after a different
        // day (item 7, yesterday) is loaded.
        assertEquals(expected.size(), texts("show_info").size());
        host.tap("date_filter_button");
        host.tap("date_item", 7);
        assertEquals(expected.size(), texts("show_info").size());
    }

    /**
     * The alarm rings at start - N minutes (5 unless picked, 30 picked); cancel sets none; a
     * reminder removed with the bell, even after the page was left, shows no notification.
     */
    @Test
    public void reminderAlarmRule() throws Exception {
        main();
        tapRow("show_info", texts("show_info").indexOf("Esti film: A tó titka") + 1);
        host.tap("imageViewArrowBack");
        long start = showStarting(1, text("showtimeTimeView")).getLong("dateTs") * 1000;

        host.tap("showTimeReminderImageView");
        host.tap("reminderDialogCancelButton");
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        host.tap("showTimeReminderImageView");
        host.tap("custom_remind");
        // With no lead time picked the alarm is set 5 minutes before the start.
        assertEquals(start - 5 * 60000, alarms().getScheduledAlarms().get(0).triggerAtTime);
        host.tap("showTimeReminderImageView");
        // A tap on the bell of a show with a reminder removes it without a dialog.
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        host.tap("showTimeReminderImageView");
        host.tap("minutes30_remind");
        host.tap("custom_remind");
        assertEquals(start - 30 * 60000, alarms().getScheduledAlarms().get(0).triggerAtTime);

        host.back();
        tapRow("show_info", texts("show_info").indexOf("Esti film: A tó titka") + 1);
        host.tap("imageViewArrowBack");
        host.tap("showTimeReminderImageView");
        // After leaving and reopening the page the bell still removes the reminder directly, with
        // no dialog, so the later alarm must post nothing.
        assertTrue(host.find("custom_remind").isEmpty());
        host.alarm();
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    // ---- helpers ----

    /** Logged in on the main screen, its notices closed. */
    private void main() {
        loggedIn();
        // Dialog buttons are closed one at a time until none is left, since closing one may reveal
        // another.
        while (!host.find("button1").isEmpty()) {
            host.tap("button1");
        }
    }

    private List<String> texts(String id) {
        List<String> texts = new ArrayList<>();
        for (View v : host.find(id)) {
            texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    private String text(String id) {
        return texts(id).get(0);
    }

    /** A tap on a row's text: as on a device, the row that takes clicks gets it. */
    private void tapRow(String id, int n) {
        // Text views rarely take clicks themselves, so the walk goes up the parents to the first
        // view with a listener, then settles the host after the click.
        View v = host.view(id, n);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        host.settle();
    }

    /** Checks a row of the thematic picker. */
    private void check(String title) {
        // Picker rows line up with their poster titles; the title's 0-based index plus 1 gives the
        // host's row number.
        host.tap("thematic_row", texts("poster_title").indexOf(title) + 1);
    }

    private String playerUrl() {
        // String.valueOf turns a null URL into "null", so the contains checks fail with a message
        // instead of throwing.
        return String.valueOf(((PlayerActivity) host.top()).player.getUrl());
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static long now() {
        // Epoch seconds, the unit the API's dateTs uses.
        return System.currentTimeMillis() / 1000;
    }

    /** 00:00 of today + days, in epoch seconds. */
    private static long dayStart(int days) {
        // The default time zone is used, matching what the app's SimpleDateFormat displays; add()
        // handles month ends, so January 31 plus one day is February 1.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis() / 1000;
    }

    private static String hm(long seconds) {
        return new SimpleDateFormat("HH:mm").format(new Date(seconds * 1000));
    }

    private static long end(JSONObject show) throws Exception {
        return show.getLong("dateTs") + show.getInt("runTime");
    }

    /** A show's time as the app writes it. */
    private static String times(JSONObject show) throws Exception {
        // A show with dateTs at 20:00 and runTime 5400 gives "20:00 - 21:30".
        return hm(show.getLong("dateTs")) + " - " + hm(end(show));
    }

    private static List<String> timesOf(List<JSONObject> shows, int from, int to) throws Exception {
        List<String> times = new ArrayList<>();
        // Steps up or down toward the end index, which is excluded: (shows, 5, 2) gives shows 5,
        // 4, 3, and equal indices give an empty list.
        for (int i = from; i != to; i += from < to ? 1 : -1) {
            times.add(times(shows.get(i)));
        }
        return times;
    }

    /** GET of the API stand-in as the test account, for the expected values. */
    private JSONObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "clientconnector/rest/" + path).openConnection();
        c.setRequestProperty("MWAuth-username", Base64.getEncoder().encodeToString("teszt".getBytes(StandardCharsets.UTF_8)));
        c.setRequestProperty("MWAuth-password", Base64.getEncoder().encodeToString("Teszt123".getBytes(StandardCharsets.UTF_8)));
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private List<JSONObject> channels() throws Exception {
        JSONArray list = get("channelList").getJSONArray("channels");
        List<JSONObject> channels = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            channels.add(list.getJSONObject(i));
        }
        return channels;
    }

    private List<String> channelNames() throws Exception {
        List<String> names = new ArrayList<>();
        for (JSONObject channel : channels()) {
            names.add(channel.getString("name"));
        }
        return names;
    }

    /** The channel's shows that start in [from, till), in order. */
    private List<JSONObject> schedule(int channelId, long from, long till) throws Exception {
        // Only one channel is requested, so the first entry of "channels" holds its shows.
        JSONArray list = get("epg?channelIds=" + channelId + "&from_time=" + from + "&till_time=" + till)
                .getJSONArray("channels").getJSONObject(0).getJSONArray("showtimes");
        List<JSONObject> shows = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            shows.add(list.getJSONObject(i));
        }
        return shows;
    }

    /** The channel's show on air at the time (epoch seconds). */
    private JSONObject showAt(int channelId, long time) throws Exception {
        // The end bound is excluded, so time + 1 keeps a show starting exactly at time; the last
        // show starting within six hours before is the one on air, and with none the get fails.
        List<JSONObject> shows = schedule(channelId, time - 6 * 3600, time + 1);
        return shows.get(shows.size() - 1);
    }

    /** The channel's show of today ± 12 h that the app writes as these times. */
    private JSONObject showStarting(int channelId, String times) throws Exception {
        for (JSONObject show : schedule(channelId, now() - 12 * 3600, now() + 12 * 3600)) {
            // The full "HH:mm - HH:mm" text is compared, so two shows starting at the same minute
            // are told apart by their ends.
            if (times(show).equals(times)) {
                return show;
            }
        }
        throw new AssertionError("no show at " + times);
    }

    /** The index of the show on air now that starts at the shown HH:mm (a show may just have ended). */
    private static int current(List<JSONObject> shows, String shownStart) throws Exception {
        int i = 0;
        // Shows already over are skipped; the first remaining one is on air or starts next.
        while (end(shows.get(i)) <= now()) {
            i++;
        }
        // If its start differs from the displayed one, the app still shows the show that just
        // ended, so the index steps back one, and the assert confirms the match.
        if (!hm(shows.get(i).getLong("dateTs")).equals(shownStart)) {
            i--;
        }
        assertEquals(shownStart, hm(shows.get(i).getLong("dateTs")));
        return i;
    }

    /** The show on air now on the channel is the one the app shows (a show may just have ended). */
    private void assertOnAir(int channelId, String shownTimes) throws Exception {
        JSONObject now = showAt(channelId, now());
        // Thirty seconds of slack covers a show that ended between the app's render and this
        // check.
        JSONObject before = showAt(channelId, now() - 30);
        assertTrue(shownTimes, shownTimes.equals(times(now)) || shownTimes.equals(times(before)));
    }
}
