/*
 * Tests the live, catch-up and VOD players against the test server by starting from the home
 * screen and asserting on the URL handed to the player, its playing state and the views shown.
 * home, play and player form the usual path: log in, close the message dialogs with back presses,
 * tap a popular channel logo, and read the top activity as a PlayerActivity. Server answers are
 * changed mid-test by editing the server object's private fields through ReflectionHelpers.
 * Lifecycle cases drive the top activity's controller directly.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import app.epg.ShowTime;
import app.player.PlayerActivity;
import host.AppTest;
import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.activity.LoginActivity;
import hu.galbefen.tarrmobiltv.activity.MainActivity;
import hu.galbefen.tarrmobiltv.player.view.CatchUpNavigationView;
import hu.galbefen.tarrmobiltv.player.view.catchup.CatchupPlayerActivity;
import hu.galbefen.tarrmobiltv.player.view.live.LivePlayerActivity;
import hu.galbefen.tarrmobiltv.player.view.vod.VodPlayerActivity;
import hu.galbefen.tarrmobiltv.utilities.TarrFirebaseMessagingService;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

/**
 * Issue 9: the live, catch-up and VOD players, quality, Cast, push and the player's lifecycle, run
 * from the start against the API stand-in. The player stand-in keeps the URL the app hands it.
 */
public class PlayerJobsTest extends AppTest {
    // The home screen's popular channels, in the stand-in's order: 1 Egyes, 4 Sport Plusz (its
    // current show is a blackout), 3, 7, 9 Retro Rádió.
    private static final int EGYES = 1, SPORT = 2, RETRO = 5;

    /** The main screen with the server's messages closed. */
    private void home() {
        // The two back presses after login close the server's message dialogs.
        loggedIn();
        host.back();
        host.back();
    }

    /** Taps the n-th popular channel of the home screen: its live player starts. */
    private PlayerActivity play(int popular) {
        // popular counts from one in the home screen's order. The assert fails at once if the tap
        // led anywhere but a live player.
        host.tap("popular_channel_logo", popular);
        assertTrue(host.top() instanceof LivePlayerActivity);
        return player();
    }

    private PlayerActivity player() {
        // A top screen that is not a player fails here with a ClassCastException.
        return (PlayerActivity) host.top();
    }

    private String url() {
        // The player records the URL it was handed, so tests compare it with expected stream
        // paths.
        return player().player.getUrl();
    }

    private String stream(String path) {
        // For example, stream("live/1/index.m3u8") gives the base URL followed by
        // stream/live/1/index.m3u8.
        return server.baseUrl() + "stream/" + path;
    }

    private String text(String id) {
        return ((TextView) host.view(id, 1)).getText().toString();
    }

    private boolean visible(String id) {
        return !host.find(id).isEmpty();
    }

    /** A person's tap on a seek bar at this fraction of its width. */
    private void drag(String id, float fraction) {
        View bar = host.view(id, 1);
        // x is the point at the given fraction of the track inside the padding. For example, width
        // 200, padding 10 on each side and fraction 0.5 give 10 + 0.5 × 180 = 100.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap, which the seek bar takes as
        // a jump to that point.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        host.settle();
    }

    /** The stand-in server's own state, changed as the provider would change it. */
    private <T> T serverState(String field) {
        // Reads a private field of the server object by name, with an unchecked cast to T.
        // Changing the returned map or object changes what the server answers.
        return ReflectionHelpers.getField(server, field);
    }

    private SharedPreferences quality() {
        // The same preference file the app writes its quality choice to.
        return app().getSharedPreferences("Network_Options", Context.MODE_PRIVATE);
    }

    @Test
    public void livePlayerPlaysTheSessionsStreamAndShowsARadiosLogo() {
        home();
        play(EGYES);
        // The live player shows the channel's large logo, loaded from the server.
        assertEquals(server.baseUrl() + "img/channels/egyes_nagy.png", ((TarrImageView) host.view("channel_image", 1)).imageUrl.toString());
        assertEquals(stream("live/1/index.m3u8"), url());
        assertTrue(player().player.isPlaying());
        // Only a radio channel shows its logo as a full background.
        assertFalse(visible("radio_backgound_image"));
        host.back();
        play(RETRO);
        assertEquals(stream("live/9/index.m3u8"), url());
        assertTrue(visible("radio_backgound_image"));
        assertEquals(server.baseUrl() + "img/channels/retroradio_nagy.png", player().radioBackground.imageUrl.toString());
    }

    @Test
    public void blackoutShowsItsImageOnLiveOnlyNotInCatchUp() {
        home();
        PlayerActivity live = play(SPORT);
        assertTrue(visible("noprogramm_layout"));
        // During a blackout, the layout's background is the noprogramm drawable and the player is
        // handed no URL.
        assertEquals(R.drawable.noprogramm, shadowOf(live.blackoutLayout.getBackground()).getCreatedFromResId());
        assertEquals(null, url());
        // A past show of the same channel plays in the catch-up player.
        host.tap("catchUpButton");
        // nav_prev moves the catch-up panel to the previous day.
        host.tap("nav_prev");
        host.tap("catch_up_item", 1);
        assertTrue(host.top() instanceof CatchupPlayerActivity);
        assertFalse(visible("noprogramm_layout"));
        // The catch-up URL begins with catchup/4, so the blackout does not apply to past shows.
        assertTrue(url().startsWith(stream("catchup/4")));
        assertTrue(player().player.isPlaying());
    }

    @Test
    public void errorAnswersShowTheDialogOrSendTheUserToLogin() throws Exception {
        home();
        // 704: the channel left the offer; the dialog's button closes the player.
        this.<Map<Integer, JSONObject>>serverState("channels").remove(1);
        play(EGYES);
        assertTrue(shows("Hiba"));
        assertTrue(shows("Nincs ilyen csatorna."));
        host.tap("button1");
        assertTrue(host.top() instanceof MainActivity);
        // 801: the password was changed elsewhere.
        JSONObject account = this.<Map<String, JSONObject>>serverState("accounts").get("teszt");
        // The new password makes the app's saved credentials wrong for the next request.
        account.put("password", "Masik999");
        host.tap("popular_channel_logo", SPORT);
        assertTrue(host.top() instanceof LoginActivity);
        // 505: this version of the app is too old.
        account.put("password", "Teszt123");
        // Raising minVersion on the server answers the next request with 505, which also ends at
        // login.
        this.<JSONObject>serverState("data").put("minVersion", "9.0");
        // Back leaves the login screen for the home screen before the next tap.
        host.back();
        host.tap("popular_channel_logo", RETRO);
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void channelListSearchesAndPicks() {
        home();
        play(EGYES);
        assertTrue(visible("catchUpButton"));
        host.tap("channelMenuButton");
        host.type("e_search", "rádió");
        // The search matches four channels.
        assertEquals(4, host.find("player_channel_name").size());
        assertEquals("Pop Rádió", ((TextView) host.view("player_channel_name", 2)).getText().toString());
        host.tap("player_channel_name", 2);
        assertFalse(visible("channelNavigationView"));
        assertEquals(stream("live/10/index.m3u8"), url());
        // The previous-channel title is Retro Rádió, the channel before Pop Rádió in the list, not
        // Egyes, which played before the pick.
        assertEquals("Retro Rádió", text("previous_channel_title"));
        // No catch-up rights on this channel.
        assertFalse(visible("catchUpButton"));
    }

    @Test
    public void previousAndNextChannelWrapAroundTheList() {
        home();
        play(EGYES);
        // On the first channel, the previous one is the last in the list, Hírrádió.
        assertEquals("Hírrádió", text("previous_channel_title"));
        host.tap("left_container");
        // Left goes to channel 12, then right goes back to 1 and on to 2, so both ends wrap.
        assertEquals(stream("live/12/index.m3u8"), url());
        assertEquals("Egyes", text("next_channel_title"));
        host.tap("right_container");
        assertEquals(stream("live/1/index.m3u8"), url());
        host.tap("right_container");
        assertEquals(stream("live/2/index.m3u8"), url());
    }

    @Test
    public void catchUpPlayerFromTheLivePanelSeeksAndSwitchesShows() {
        home();
        play(EGYES);
        host.tap("catchUpButton");
        host.tap("nav_prev");
        CatchUpNavigationView panel = (CatchUpNavigationView) host.view("catchUpNavigationView", 1);
        // The panel adapter's first show supplies the expected catch-up URL and title.
        ShowTime first = (ShowTime) panel.adapter.items.get(0);
        host.tap("catch_up_item", 1);
        assertTrue(host.top() instanceof CatchupPlayerActivity);
        assertEquals(stream("catchup/" + first.catchUpId + "/index.m3u8"), url());
        assertEquals(first.title, text("title"));
        host.tap("ff");
        // ff steps 15000 ms forward and rw steps the same amount back.
        assertEquals(15000, player().player.getCurrentPosition());
        host.tap("rw");
        assertEquals(0, player().player.getCurrentPosition());
        drag("position", 0.5f);
        SeekBar bar = (SeekBar) host.view("position", 1);
        assertTrue(bar.getProgress() > 0);
        // The seek bar's progress is in seconds and the player's position in milliseconds, hence
        // the factor of 1000.
        assertEquals(bar.getProgress() * 1000L, player().player.getCurrentPosition());
        // The list opens on today; the day before holds the other shows.
        host.tap("catchup_list_button");
        host.tap("nav_prev");
        // Inside the catch-up player, the panel has the id catchup_nav. Adapter index 1 is the
        // second item on screen.
        ShowTime second = (ShowTime) ((CatchUpNavigationView) host.view("catchup_nav", 1)).adapter.items.get(1);
        host.tap("catch_up_item", 2);
        assertEquals(stream("catchup/" + second.catchUpId + "/index.m3u8"), url());
        assertEquals(second.title, text("title"));
    }

    @Test
    public void vodPlayerPlaysTheMovieAndBackCloses() {
        home();
        host.tap("menu_vod");
        host.tap("vod_poster", 1);
        host.tap("infoButton");
        assertTrue(host.top() instanceof VodPlayerActivity);
        // The first poster's movie has id 101.
        assertEquals(stream("vod/101/index.m3u8"), url());
        assertEquals("A hídon túl", text("vod_title"));
        host.tap("exo_back_button");
        assertFalse(host.top() instanceof PlayerActivity);
    }

    @Test
    public void qualityPickerPlaysTheChosenProfileAndKeepsIt() {
        home();
        play(EGYES);
        host.tap("settings");
        // Opening the quality settings hides the player controls.
        assertFalse(visible("controls_layout"));
        assertTrue(shows("\"720p\" | \"360p\" | \"Auto\""));
        drag("resolution_quality_seekbar", 0.5f);
        // The middle of the bar picks the custom profile at level 1, and playback restarts on the
        // sd stream.
        assertEquals(stream("live/1/sd.m3u8"), url());
        assertEquals("CUSTOM", quality().getString("quality", null));
        assertEquals(1, quality().getInt("quality_custom", -1));
        host.tap("resolution_close");
        assertTrue(visible("controls_layout"));
    }

    @Test
    public void qualityChoiceRules() {
        home();
        play(EGYES);
        host.tap("settings");
        drag("resolution_quality_seekbar", 0f);
        // The bar's left end is stored as LOW and plays hd.m3u8.
        assertEquals(stream("live/1/hd.m3u8"), url());
        assertEquals("LOW", quality().getString("quality", null));
        drag("resolution_quality_seekbar", 1f);
        // The right end is stored as BEST and plays index.m3u8.
        assertEquals(stream("live/1/index.m3u8"), url());
        assertEquals("BEST", quality().getString("quality", null));
        drag("resolution_quality_seekbar", 0.5f);
        host.tap("resolution_close");
        // The kept choice applies to the next channel's session.
        host.tap("right_container");
        // The kept middle choice applies to the next channel too, which starts on sd.m3u8.
        assertEquals(stream("live/2/sd.m3u8"), url());
    }

    @Test
    public void castSessionTakesTheStreamAndEndingItPlaysLocally() {
        home();
        PlayerActivity live = play(EGYES);
        assertTrue(visible("mediaRouteButton"));
        com.google.android.gms.cast.framework.CastSession session = new com.google.android.gms.cast.framework.CastSession();
        // Starts a session through the shared CastContext's session manager, the same way the
        // framework would.
        com.google.android.gms.cast.framework.CastContext.getSharedInstance(app()).sessionManager.startSession(session);
        host.settle();
        // The remote client receives the same stream URL as its contentId. Local playback stops,
        // and the cast background is shown.
        assertEquals(stream("live/1/index.m3u8"), session.getRemoteMediaClient().media.contentId);
        assertTrue(session.getRemoteMediaClient().playing);
        assertFalse(live.player.isPlaying());
        assertTrue(visible("noprogramm_layout"));
        assertEquals(R.drawable.cast_background, shadowOf(live.blackoutLayout.getBackground()).getCreatedFromResId());
        // Ending the session resumes local playback of the same stream and hides the background.
        com.google.android.gms.cast.framework.CastContext.getSharedInstance(app()).sessionManager.endSession();
        host.settle();
        assertFalse(visible("noprogramm_layout"));
        assertTrue(live.player.isPlaying());
        assertEquals(stream("live/1/index.m3u8"), url());
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheMainScreenAndTokensAreSent() throws Exception {
        home();
        host.push("Új csatorna", "Mától a Zene TV is.");
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The push is posted with notification id 1 on the app's own channel, which is created as
        // well.
        Notification notification = shadowOf(manager).getNotification(1);
        assertNotNull(notification);
        assertEquals("tarrmobilTV", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("tarrmobilTV"));
        assertEquals("Új csatorna", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Mától a Zene TV is.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        host.notification(1);
        assertTrue(host.top() instanceof MainActivity);
        // Tapping the notification opens the main screen with a dialog titled like the push.
        assertTrue(shows("dialog texts: \"Új csatorna\""));
        // Starts the messaging service with a NEW_TOKEN intent carrying token-42. startCommand
        // passes flags 0 and start id 2.
        Robolectric.buildService(TarrFirebaseMessagingService.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-42")).create().startCommand(0, 2);
        // The token reaches the server under the phone id prefixed with AI_.
        assertEquals("token-42", server.pushToken("AI_" + REGISTERED_PHONE));
    }

    @Test
    public void videoPausesAndResumesRadioKeepsPlayingPictureInPicture() {
        home();
        PlayerActivity video = play(EGYES);
        // Pausing the activity stops a video, and resuming restarts it.
        host.stack.peek().controller.pause();
        assertFalse(video.player.isPlaying());
        host.stack.peek().controller.resume();
        assertTrue(video.player.isPlaying());
        host.tap("fullscreen");
        // The fullscreen button puts the video player into picture-in-picture, where a pause keeps
        // it playing.
        assertTrue(video.isInPictureInPictureMode());
        host.stack.peek().controller.pause();
        assertTrue(video.player.isPlaying());
        // Stopping the picture-in-picture player closes it and leaves the main screen on top.
        host.stack.peek().controller.stop();
        host.settle();
        assertTrue(host.top() instanceof MainActivity);
        PlayerActivity radio = play(RETRO);
        // A radio channel keeps playing through pause and stop, and its player stays on top.
        host.stack.peek().controller.pause().stop();
        host.settle();
        assertTrue(radio.player.isPlaying());
        assertEquals(radio, host.top());
    }
}
