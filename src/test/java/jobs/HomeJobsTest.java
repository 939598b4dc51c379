/*
 * Drives the logged-in main screen and the login screen through the `host` helper inherited from
 * `AppTest`. The tests check the home tab's three sections, the drawer, bottom bar and tablet
 * rail, the input fields and the data settings screen. Most tests start with `home()`, which seeds
 * the stored account and phone, launches the app and clears start dialogs. Helpers then tap views
 * found by id name and index, let the looper run, and read back the current tab, shown texts,
 * drawables or the intent a tap started. Request failures are injected with `server.failOn` before
 * the screens that fetch them load.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import host.AppTest;
import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.activity.LoginActivity;
import hu.galbefen.tarrmobiltv.activity.MainActivity;
import hu.galbefen.tarrmobiltv.player.view.live.LivePlayerActivity;
import hu.galbefen.tarrmobiltv.ui.home.HomeFragment;
import hu.galbefen.tarrmobiltv.ui.home.news.NewsView;
import hu.galbefen.tarrmobiltv.ui.live.LiveFragment;
import hu.galbefen.tarrmobiltv.ui.settings.DataSettingsActivity;
import hu.galbefen.tarrmobiltv.ui.settings.ProfileSettingsActivity;
import hu.galbefen.tarrmobiltv.ui.settings.SettingsFragment;
import hu.galbefen.tarrmobiltv.ui.showtime.ShowTimeActivity;
import hu.galbefen.tarrmobiltv.ui.vod.VodFragment;
import hu.galbefen.tarrmobiltv.ui.vod.VodRight;
import navigation.NavHostView;

/** Issue 7: the home tab, the navigation menus and the shared views. */
public class HomeJobsTest extends AppTest {
    /** The main screen (logged in as account/password on this phone) with its start dialogs closed. */
    private void home(String account, String password, String phone) {
        // Account and phone are set before `launchApp` so the launched app sees them from its
        // first screen.
        storedAccount(account, password);
        phone(phone);
        host.launchApp();
        host.waitFor(() -> host.top() instanceof MainActivity, 10000);
        // Presses the first dialog button found while any is shown, but at most four times, so a
        // dialog that keeps coming back cannot loop the test forever.
        for (int i = 0; i < 4 && !host.find("button1").isEmpty(); i++) {
            press("button1", 1);
        }
        // Lets pending UI work finish before the check, whose failure message is the host's full
        // screen description.
        host.settle();
        assertTrue(host.describe(true), host.top() instanceof MainActivity);
    }

    /**
     * The account and registered phone that most tests log in with.
     */
    private void home() {
        home("teszt", "Teszt123", REGISTERED_PHONE);
    }

    /** The tab fragment the main screen shows. */
    private Object tab() {
        // The cast fails unless the top activity has a `nav_host`, so this only works while the
        // main screen is on top.
        return ((NavHostView) host.top().findViewById(R.id.nav_host)).current;
    }

    /** A finger's tap: the touch goes to the nearest view that takes clicks. */
    private static void click(View v) {
        // Walks up the parents until a clickable view is found; if none is, the click goes to the
        // topmost view reached.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Taps and runs the main looper once; callers wait for what they expect. */
    private void press(View v) {
        click(v);
        // The condition is already true, so `waitFor` returns after one pass instead of blocking
        // for the full second.
        host.waitFor(() -> true, 1000);
    }

    private void press(String name, int n) {
        // `n` picks the nth shown view with that id name; the calls here use 1 for the first.
        press(host.view(name, n));
    }

    private void waitTop(Class<?> screen) {
        // Fails with the screen description if the screen is not on top within 5 seconds.
        assertTrue(host.describe(true), host.waitFor(() -> screen.isInstance(host.top()), 5000));
    }

    /** The shown view with this id name and text. */
    private View titled(String name, String text) {
        for (View v : host.find(name)) {
            // `contentEquals` compares against styled text too, without calling `toString`; the
            // cast assumes every view with this id name is a `TextView`.
            if (text.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        throw new AssertionError("no '" + text + "' " + name + ":\n" + screen());
    }

    private List<String> texts(String name) {
        List<String> out = new ArrayList<>();
        for (View v : host.find(name)) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** Taps and returns the activity intent the tap started (read before the host hands it over). */
    private Intent tapStarts(View v) {
        click(v);
        // `peekNextStartedActivity` returns the intent without consuming it, and gives null if the
        // tap started no activity.
        return shadowOf(app()).peekNextStartedActivity();
    }

    private static boolean loaded(View v) {
        // Only the image drawable counts, so a placeholder set as the background still reads as
        // not loaded.
        return ((ImageView) v).getDrawable() != null;
    }

    private static boolean showsDrawable(Drawable d, int res) {
        // Compares constant states, so two drawables inflated from the same resource match
        // although they are different objects; a null drawable never matches.
        return d != null && d.getConstantState() == app().getDrawable(res).getConstantState();
    }

    private void openDrawer() {
        press("toolbar_navigation", 1);
        assertTrue(host.view("side_navigation", 1).isShown());
    }

    @Test
    public void homeFillsItsThreeSections() throws Exception {
        home();
        assertTrue(tab() instanceof HomeFragment);
        // The counts come from the test server's replies: five popular channels, three news items
        // and four suggestions.
        assertEquals(5, host.find("popular_channel_logo").size());
        assertEquals(3, host.find("news_item_image").size());
        assertEquals(List.of("Esti film: A tó titka", "Óceánok mélyén", "Krimi: Éjféli vonat", "Színházi est"),
                texts("show_info"));
        // The suggestions' shows are saved in the local database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("mobiltvdb").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT title FROM showtime WHERE channelId = 6", null)) {
            // The channel 6 row holds the second suggestion's show.
            assertTrue(c.moveToFirst());
            assertEquals("Óceánok mélyén", c.getString(0));
        }
        // Kept for the process: the app started again shows them while their requests fail.
        server.failOn("/clientconnector/rest/popularsList");
        server.failOn("/clientconnector/rest/suggestions");
        server.failOn("/clientconnector/rest/news");
        // Two back presses leave the main screen and then the app; `home()` relaunches it, and the
        // unchanged counts show the sections came from stored data.
        host.back();
        host.back();
        home();
        assertEquals(5, host.find("popular_channel_logo").size());
        assertEquals(3, host.find("news_item_image").size());
        assertEquals(4, host.find("show_info").size());
    }

    @Test
    public void failedSectionOrImageStaysEmptyOthersFill() throws Exception {
        server.failOn("/clientconnector/rest/news");
        // Only channel logo images fail; the whole news section fails, while suggestions and their
        // pictures still load.
        server.failOn("/img/channels/");
        home();
        assertEquals(0, host.find("news_item_image").size());
        assertEquals(4, host.find("show_info").size());
        List<View> logos = host.find("popular_channel_logo");
        assertEquals(5, logos.size());
        // Programme pictures load; channel logos keep their placeholder.
        assertTrue(host.waitFor(() -> loaded(host.view("temp_program_image", 4)), 5000));
        for (View logo : logos) {
            assertFalse(loaded(logo));
            // A non-null background is the placeholder the logo keeps when its image fails.
            assertNotNull(logo.getBackground());
        }
    }

    @Test
    public void channelsAndProgrammesOpenPlayerAndShowPage() throws Exception {
        home();
        // The third logo opens channel 3, which the stream URL must name.
        press("popular_channel_logo", 3);
        waitTop(LivePlayerActivity.class);
        LivePlayerActivity player = (LivePlayerActivity) host.top();
        // `String.valueOf` turns a not-yet-set URL into the text "null", so the check keeps
        // waiting instead of throwing.
        assertTrue(host.waitFor(() -> String.valueOf(player.player.getUrl()).contains("stream/live/3/"), 5000));
        host.back();
        // The second suggestion's channel image opens its channel, 6, the same channel the
        // database row above holds.
        press("channel_image", 2);
        waitTop(LivePlayerActivity.class);
        LivePlayerActivity player2 = (LivePlayerActivity) host.top();
        assertTrue(host.waitFor(() -> String.valueOf(player2.player.getUrl()).contains("stream/live/6/"), 5000));
        host.back();
        press("show_info", 2);
        waitTop(ShowTimeActivity.class);
        Bundle bundle = host.top().getIntent().getBundleExtra("showtime");
        assertEquals(6, bundle.getInt("channelId"));
        // Integer division: any `showtimeId` from 60000 to 69999 gives 6, so the id carries the
        // channel number in its upper digits.
        assertEquals(6, bundle.getInt("showtimeId") / 10000);
        assertTrue(host.waitFor(() -> shows("Óceánok mélyén"), 5000));
    }

    @Test
    public void newsScrollsByItselfAndOpensItsPage() throws Exception {
        home();
        View carousel = host.view("news_carousel", 1);
        // Without any touch, the carousel must move more than 20 pixels by itself within 5
        // seconds.
        assertTrue(host.waitFor(() -> carousel.getScrollX() > 20, 5000));
        Intent intent = tapStarts(host.view("news_item_image", 2));
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The second news item opens the server's news page with its number appended to the base
        // URL.
        assertEquals(server.baseUrl() + "page/news/2", intent.getDataString());
    }

    @Test
    public void seeAllSwitchesToGuideTab() throws Exception {
        home();
        NewsView news = (NewsView) host.view("news_carousel", 1).getParent();
        // Waits until the auto-scroll task exists so its timing can be compared after the tab
        // switch.
        assertTrue(host.waitFor(() -> news.scrollTask != null, 5000));
        press("seeall_btn", 1);
        assertTrue(tab() instanceof LiveFragment);
        assertTrue(screen(), shows("TV műsor"));
        // The gone home screen's news stop scrolling.
        long last = news.scrollTask.scheduledExecutionTime();
        Thread.sleep(200);
        assertEquals(last, news.scrollTask.scheduledExecutionTime());
    }

    @Test
    public void sideMenuSwitchesTabsAndOpensScreens() throws Exception {
        home();
        openDrawer();
        // Collapsed, the drawer shows four entries and the web link; the first expand button
        // belongs to the settings entry.
        assertEquals(List.of("Tévé", "Rádió", "Média", "Beállítások", "provider.example/tv/mobile"),
                texts("item_drawer_title"));
        press("item_drawer_expand_button", 1);
        // Expanding inserts three sub-items right after the settings entry, before the link.
        assertEquals(List.of("Tévé", "Rádió", "Média", "Beállítások", "Profilbeállítások", "Eszközkezelő",
                "Adatbeállítások", "provider.example/tv/mobile"), texts("item_drawer_title"));
        press("item_drawer_expand_button", 1);
        // A second press collapses it back to five rows.
        assertEquals(5, host.find("item_drawer_title").size());
        press("drawer_close", 1);
        // Once closed, no side navigation view is found among the shown views.
        assertTrue(host.find("side_navigation").isEmpty());

        openDrawer();
        // The link row starts a view intent whose address gains an https prefix over the shown
        // text.
        Intent web = tapStarts(titled("item_drawer_title", "provider.example/tv/mobile"));
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://provider.example/tv/mobile", web.getDataString());
        // A tab entry closes the drawer and switches the tab; the radio entry leads to the same
        // live tab.
        press(titled("item_drawer_title", "Rádió"));
        assertTrue(host.find("side_navigation").isEmpty());
        assertTrue(tab() instanceof LiveFragment);

        openDrawer();
        press("item_drawer_expand_button", 1);
        press(titled("item_drawer_title", "Profilbeállítások"));
        waitTop(ProfileSettingsActivity.class);
    }

    @Test
    public void bottomBarSwitchesTabs() throws Exception {
        home();
        press("menu_vod", 1);
        assertTrue(tab() instanceof VodFragment);
        press("menu_settings", 1);
        assertTrue(tab() instanceof SettingsFragment);
        press("menu_tv_and_audio", 1);
        assertTrue(tab() instanceof LiveFragment);
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp")
    public void tabletRailSwitchesTabsAndOpensDrawer() throws Exception {
        home();
        // On a tablet layout, four rail icons replace the bottom bar, and the rail sits at the
        // left edge.
        assertEquals(4, host.find("item_drawer_tablet_icon").size());
        assertEquals(0, host.top().findViewById(R.id.tablet_navigation).getLeft());
        // The third icon is the VOD tab and the fourth the settings tab.
        press("item_drawer_tablet_icon", 3);
        assertTrue(tab() instanceof VodFragment);
        press("item_drawer_tablet_icon", 4);
        assertTrue(tab() instanceof SettingsFragment);
        // The rail's menu button opens the same side navigation as the phone toolbar.
        press("drawer_menu", 1);
        assertTrue(host.view("side_navigation", 1).isShown());
    }

    @Test
    public void menuFollowsTheProfile() throws Exception {
        // alap: devices fixed by the profile, no VOD rights.
        home("alap", "Alap456", "regitelefon");
        // For this profile the expanded list has seven rows: the second of the three sub-items
        // shown for the default account is missing.
        openDrawer();
        press("item_drawer_expand_button", 1);
        assertEquals(List.of("Tévé", "Rádió", "Média", "Beállítások", "Profilbeállítások",
                "Adatbeállítások", "provider.example/tv/mobile"), texts("item_drawer_title"));
        press(titled("item_drawer_title", "Média"));
        // Without VOD rights, the media entry opens the rights screen instead of switching tabs;
        // going back leaves the home tab in place.
        waitTop(VodRight.class);
        host.back();
        assertTrue(host.describe(true), tab() instanceof HomeFragment);
    }

    @Test
    public void inputViewTogglesEyeClearsAndShowsErrors() throws Exception {
        // No stored account is set, so once the consent screen is left, the app shows the login
        // screen.
        phone(REGISTERED_PHONE);
        host.launchApp();
        press("consentCheckBoxWebView", 1);
        press("buttonBack", 1);
        waitTop(LoginActivity.class);
        LoginActivity login = (LoginActivity) host.top();
        // The first input button belongs to the name field and the second to the password field,
        // in screen order.
        ImageView nameButton = (ImageView) host.view("input_button", 1);
        ImageView passwordButton = (ImageView) host.view("input_button", 2);
        TextView password = login.passwordInput.inputField;

        host.type("name", "valaki");
        // Typed text gives the name field a clear icon; pressing it empties the field and removes
        // the icon.
        assertTrue(showsDrawable(nameButton.getDrawable(), R.drawable.ic_input_clear));
        press(nameButton);
        assertEquals("", login.usernameInput.getText());
        assertNull(nameButton.getDrawable());

        host.type("password", "Rossz999");
        assertTrue(showsDrawable(passwordButton.getDrawable(), R.drawable.ic_eye_hidden));
        // The password variation bit is set while the text is hidden, cleared by the eye toggle,
        // and set again by a second press.
        assertTrue((password.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0);
        press(passwordButton);
        assertTrue(showsDrawable(passwordButton.getDrawable(), R.drawable.ic_eye_shown));
        assertEquals(0, password.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD);
        press(passwordButton);
        assertTrue((password.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0);

        host.type("name", "teszt");
        // The password still holds the wrong value typed above, so logging in fails.
        host.tap("loginButton");
        assertTrue(screen(), shows("HIBÁS BEJELENTKEZÉS"));
        // On failure, the name field's frame takes the error background and the password button
        // shows the error icon.
        assertTrue(showsDrawable(login.usernameInput.container.getBackground(), R.drawable.input_error));
        assertTrue(showsDrawable(passwordButton.getDrawable(), R.drawable.ic_error));
        // The error icon clears the password.
        press(passwordButton);
        assertEquals("", login.passwordInput.getText());
        // After the error clears, the button returns to the hidden-eye icon.
        assertTrue(showsDrawable(passwordButton.getDrawable(), R.drawable.ic_eye_hidden));
    }

    @Test
    public void toolbarAndTextFramesShowTheirState() throws Exception {
        home();
        View logo = host.view("toolbar_logo", 1);
        TextView title = host.top().findViewById(R.id.toolbar_title);
        View menu = host.top().findViewById(R.id.toolbar_menu);
        // The home tab shows the logo and the navigation button, but neither the title nor the
        // menu.
        assertTrue(!title.isShown() && !menu.isShown());
        assertTrue(host.view("toolbar_navigation", 1).isShown());
        press("menu_vod", 1);
        // The VOD tab shows its menu and title text and hides the logo; the title may arrive late,
        // so the check is waited on.
        assertTrue(screen(), host.waitFor(() -> menu.isShown() && "Minden film".contentEquals(title.getText()), 5000));
        assertFalse(logo.isShown());
        press("menu_settings", 1);
        // The settings tab shows only its title.
        assertTrue(title.isShown() && !menu.isShown());
        assertEquals("Beállítások", title.getText().toString());

        openDrawer();
        press("item_drawer_expand_button", 1);
        press(titled("item_drawer_title", "Adatbeállítások"));
        waitTop(DataSettingsActivity.class);
        assertTrue(screen(), shows("Adatbeállítások"));
        View network = host.view("button_network", 1);
        View offline = host.view("button_offline", 1);
        // Offline (no streaming over mobile data) is chosen at first.
        assertTrue(showsDrawable(offline.getBackground(), R.drawable.settings_select));
        // The chosen option has the selected background and a loaded icon; the other has the plain
        // background and no icon image.
        assertTrue(loaded(offline.findViewById(R.id.menu_icon)));
        assertTrue(showsDrawable(network.getBackground(), R.drawable.settings_background));
        assertFalse(loaded(network.findViewById(R.id.menu_icon)));
        // Choosing network swaps both the backgrounds and the icons.
        press(network);
        assertTrue(showsDrawable(network.getBackground(), R.drawable.settings_select));
        assertTrue(loaded(network.findViewById(R.id.menu_icon)));
        assertTrue(showsDrawable(offline.getBackground(), R.drawable.settings_background));
        assertFalse(loaded(offline.findViewById(R.id.menu_icon)));
        // The back button closes the screen.
        press("toolbar_navigation", 1);
        // Closing the data settings screen returns to the main screen.
        waitTop(MainActivity.class);
    }
}
