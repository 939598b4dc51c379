/*
 * Drives the app end to end through the host harness, from first launch to the main screen: the
 * consent notice, login, device registration, the connectivity screens, the drawer and tabs,
 * server messages and pushes. Each test sets the phone id and stored account through the AppTest
 * helpers, launches, taps views by id name, and then asserts on the top activity, the visible
 * text, toasts and shared preferences. The server's side is read back with serverGet, which sends
 * the credentials as Base64 MWAuth headers. This lets tests check what the server recorded, not
 * only what the screen shows. The on helper waits for a screen class and settles the host before
 * the next step.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import host.AppTest;
import hu.galbefen.tarrmobiltv.activity.ASZFReadView;
import hu.galbefen.tarrmobiltv.activity.AllowConnectionActivity;
import hu.galbefen.tarrmobiltv.activity.AppNewsActivity;
import hu.galbefen.tarrmobiltv.activity.DeviceRegActivity;
import hu.galbefen.tarrmobiltv.activity.DeviceRegDelActivity;
import hu.galbefen.tarrmobiltv.activity.LoginActivity;
import hu.galbefen.tarrmobiltv.activity.LostConnectionActivity;
import hu.galbefen.tarrmobiltv.activity.MainActivity;
import hu.galbefen.tarrmobiltv.activity.RegisterActivity;
import hu.galbefen.tarrmobiltv.activity.RememberPasswordActivity;
import hu.galbefen.tarrmobiltv.ui.channel.ChannelActivity;
import hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerActivity;
import hu.galbefen.tarrmobiltv.ui.vod.VodRight;

/** Issue 6: start, consent, login, device registration, connectivity prompts, main screen. */
public class LoginJobsTest extends AppTest {

    // ---- helpers ----

    /** The account's state on the stand-in, as the app would read it (GET with MWAuth headers). */
    private JSONObject serverGet(String path, String user, String password) throws Exception {
        // Builds the URL from the server's base URL, the client connector REST prefix and path,
        // joined with no separator, so callers pass names such as profile or messages without a
        // leading slash.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "clientconnector/rest/" + path).openConnection();
        // Both credentials are sent as Base64 of their UTF-8 bytes, so accented characters
        // survive. With no body set, the request is a plain GET.
        c.setRequestProperty("MWAuth-username", Base64.getEncoder().encodeToString(user.getBytes(StandardCharsets.UTF_8)));
        c.setRequestProperty("MWAuth-password", Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8)));
        // getInputStream throws on an error status, so a rejected login fails the calling test
        // with an IOException instead of returning a JSON body.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Joins the deviceName of each entry in profile.ottDevices in the server's order, each
     * followed by a semicolon. Two devices give "Nappali TV;Konyhai tablet;" and none gives an
     * empty string. Tests compare the whole string, so order matters.
     */
    private String deviceNames(String user, String password) throws Exception {
        JSONArray devices = serverGet("profile", user, password).getJSONObject("profile").getJSONArray("ottDevices");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < devices.length(); i++) {
            sb.append(devices.getJSONObject(i).getString("deviceName")).append(';');
        }
        return sb.toString();
    }

    /** The ids of the server messages that the account still gets. */
    private String messageIds() {
        try {
            // Always reads the teszt account's messages, whatever account the test logged in with.
            JSONArray messages = serverGet("messages", "teszt", "Teszt123").getJSONArray("messages");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < messages.length(); i++) {
                sb.append(messages.getJSONObject(i).getString("id")).append(';');
            }
            return sb.toString();
        } catch (Exception e) {
            // Checked exceptions are wrapped so the method can run inside a waitFor lambda. A
            // failed request fails the test instead of reading as an empty list.
            throw new AssertionError(e);
        }
    }

    /** Taps the view with this id name whose text is the given one. */
    private void tapText(String id, String text) {
        List<View> views = host.find(id);
        for (int i = 0; i < views.size(); i++) {
            // contentEquals compares the CharSequence text exactly. Views that are not TextViews
            // are skipped but still counted, so the index stays aligned with host.find.
            if (views.get(i) instanceof TextView && text.contentEquals(((TextView) views.get(i)).getText())) {
                // host.find lists views from zero, while host.tap counts from one, hence i + 1.
                host.tap(id, i + 1);
                return;
            }
        }
        // The screen dump in the message shows what was there instead of the wanted text.
        throw new AssertionError("no " + id + " \"" + text + "\" on screen:\n" + screen());
    }

    /** Taps a control that hands over to another app (browser, settings): the intent it started. */
    private Intent tapOpensOutside(String id) {
        // Clicks the first matching view directly, then runs the main looper so that the click's
        // startActivity is recorded by the shadow application.
        host.view(id, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // peekNextStartedActivity reads the started intent without taking it off the shadow's
        // queue.
        Intent intent = shadowOf(app()).peekNextStartedActivity();
        host.settle();
        assertNotNull("nothing started by " + id, intent);
        return intent;
    }

    /** Opens a screen that the app itself never starts, as the system would. */
    private void open(Intent intent) {
        // The intent is started from the application context, which is why FLAG_ACTIVITY_NEW_TASK
        // is added, as Android requires for starts from a non-activity context.
        app().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Else the host starts it twice: from the app's list and again from the for-result list.
        shadowOf(app()).getNextStartedActivityForResult();
        host.settle();
    }

    private void on(Class<?> screen) {
        // Polls for up to ten seconds until the top activity is an instance of the class, so
        // subclasses pass too. On timeout, the failure message carries the screen dump.
        assertTrue("expected " + screen.getSimpleName() + ":\n" + screen(), host.waitFor(() -> screen.isInstance(host.top()), 10000));
        host.settle();
    }

    /** Logs in on the login screen. */
    private void logIn(String user, String password) {
        // Types both fields and taps login without waiting. Callers follow with on(...) or a check
        // of the resulting screen.
        host.type("name", user);
        host.type("password", password);
        host.tap("loginButton");
    }

    /** First run on a new phone: consent, then the login screen. */
    private void firstRunToLogin(String phoneId) {
        // The phone id is set before the app launches.
        phone(phoneId);
        host.launchApp();
        // The checkbox must be ticked first: buttonBack without it keeps the notice open with a
        // toast, as the first-run notice test checks.
        host.tap("consentCheckBoxWebView");
        host.tap("buttonBack");
        on(LoginActivity.class);
    }

    private void closeServerMessages() {
        // Taps the dialog's first button for as long as one is on screen, since the server can
        // show several messages one after another.
        while (!host.find("button1").isEmpty()) {
            host.tap("button1");
        }
    }

    // ---- job 1: launch ----

    @Test
    public void launchWithStoredAccountLoadsSettingsAndReachesMainScreen() {
        // Saves network and quality options under the same preference file and keys the player
        // state reads after login.
        app().getSharedPreferences("Network_Options", 0).edit().putBoolean("network", true)
                .putString("quality", "CUSTOM").putInt("quality_custom", 2).commit();
        loggedIn();
        assertTrue(host.top() instanceof MainActivity);
        player.PlayerState state = app.epg.AppManager.getInstance().getSubscriptionHelper();
        assertTrue(state.networkEnabled);
        // The stored CUSTOM choice is expected to read back as quality 3, with custom level 2 kept
        // in a static field.
        assertEquals(3, state.quality);
        assertEquals(2, player.PlayerState.customQuality);
        assertTrue(shows("Tévé"));
        // The screens lay out without limits (FLAG_LAYOUT_NO_LIMITS).
        assertTrue((host.top().getWindow().getAttributes().flags & 512) != 0);
    }

    @Test
    public void launchWithWrongStoredPasswordOpensLoginWithTheCode() {
        // The stored password is wrong, so the automatic login at launch fails. The app falls back
        // to the login screen and shows the server's code in a toast.
        storedAccount("teszt", "rossz");
        phone(REGISTERED_PHONE);
        host.launchApp();
        on(LoginActivity.class);
        assertTrue(ShadowToast.showedToast("Bejelentkezési hibakód: 801"));
    }

    @Test
    public void launchOnPhoneOfAnotherAccountShowsRefusalAndOkCloses() {
        storedAccount("teszt", "Teszt123");
        // regitelefon is registered under another account, so launch stops on the refusal dialog.
        phone("regitelefon");
        host.launchApp();
        assertTrue(screen(), shows("Az eszköz egy másik előfizetéshez van regisztrálva."));
        host.tap("button1");
        // A null top means no activity is left: OK closes the app instead of going to login.
        assertNull(screen(), host.top());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "television")
    public void launchOnTvBoxFlagsTheDevice() throws Exception {
        // The television qualifier makes Robolectric report a TV device, which brings up the
        // large-screen toast during first run.
        firstRunToLogin("tvbox01");
        assertTrue(ShadowToast.showedToast("Nagyképernyős TV vagy Android Box azonosítva!"));
        logIn("teszt", "Teszt123");
        on(DeviceRegActivity.class);
        host.tap("cont_confirm");
        on(MainActivity.class);
        JSONArray devices = serverGet("profile", "teszt", "Teszt123").getJSONObject("profile").getJSONArray("ottDevices");
        // The new device is the third in the account's list, after the two already registered, and
        // its type code marks it as a box.
        assertEquals("OTT_BOX_ANDROID", devices.getJSONObject(2).getJSONObject("deviceType").getString("code"));
    }

    // ---- job 2: consent notice ----

    @Test
    public void firstRunNoticeStoresConsentAndGoesToLogin() {
        // No phone or stored account is set, so launch opens the consent notice.
        host.launchApp();
        on(ASZFReadView.class);
        assertTrue(shows("Adatkezelési tájékoztató"));
        // Leaving without the checkbox keeps the notice on screen and shows the consent-required
        // string as a toast.
        host.tap("buttonBack");
        assertTrue(host.top() instanceof ASZFReadView);
        assertTrue(ShadowToast.showedToast(app().getString(hu.galbefen.tarrmobiltv.R.string.aszf_consent_required)));
        host.tap("consentCheckBoxWebView");
        host.tap("buttonBack");
        on(LoginActivity.class);
        // Consent is kept as an int under the key "0" in the user preferences. The test expects
        // 387 once consent is given.
        assertEquals(387, app().getSharedPreferences("user", 0).getInt("0", 0));
    }

    @Test
    public void readOnlyNoticeHidesCheckboxAndOnlyCloses() {
        host.launchApp();
        // The readonly extra is passed as the string "1", not as a boolean.
        open(new Intent(app(), ASZFReadView.class).putExtra("readonly", "1"));
        assertTrue(host.find("consentCheckBoxWebView").isEmpty());
        host.tap("buttonBack");
        // Closing the read-only notice records no consent and does not go on to login.
        assertEquals(0, app().getSharedPreferences("user", 0).getInt("0", 0));
        assertFalse(host.top() instanceof LoginActivity);
    }

    // ---- job 3: login ----

    @Test
    public void loginWithGoodCredentialsOnRegisteredPhoneReachesMainScreen() {
        firstRunToLogin(REGISTERED_PHONE);
        // Tapping login with empty fields is refused with a toast and stays on the login screen.
        host.tap("loginButton");
        assertTrue(ShadowToast.showedToast("Hiba a bejelentkezési adatokban!"));
        assertTrue(host.top() instanceof LoginActivity);
        logIn("teszt", "Teszt123");
        on(MainActivity.class);
        assertEquals("teszt", app().getSharedPreferences("user", 0).getString("username", null));
    }

    @Test
    public void loginWithWrongPasswordShowsServerMessageAndReenablesButton() {
        firstRunToLogin(REGISTERED_PHONE);
        logIn("teszt", "rossz");
        assertTrue(host.top() instanceof LoginActivity);
        assertTrue(screen(), shows("Hibás felhasználónév vagy jelszó!"));
        assertTrue(screen(), shows("HIBÁS BEJELENTKEZÉS"));
        // After a failed answer, the login button must be enabled again so the user can retry.
        assertTrue(host.view("loginButton", 1).isEnabled());
        // No username is saved when login fails.
        assertNull(app().getSharedPreferences("user", 0).getString("username", null));
    }

    @Test
    public void loginOnPhoneOfAnotherAccountShowsRefusal() {
        firstRunToLogin("regitelefon");
        logIn("teszt", "Teszt123");
        assertTrue(screen(), shows("Az eszköz egy másik előfizetéshez van regisztrálva. ()"));
        host.tap("button1");
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void loginLinksOpenRegisterAndBrowserPages() {
        firstRunToLogin(REGISTERED_PHONE);
        // Outside links are checked only by their intents: the e-mail link by its action, the
        // others by a word in the URL.
        assertEquals(Intent.ACTION_VIEW, tapOpensOutside("email_login_layout").getAction());
        assertTrue(tapOpensOutside("verification").getDataString().contains("jelszo"));
        // In this flow, rememberPasswd leads to RegisterActivity.
        host.tap("rememberPasswd");
        on(RegisterActivity.class);
        assertTrue(tapOpensOutside("registerButton").getDataString().contains("regisztracio"));
        host.tap("emailLogin");
        on(LoginActivity.class);
    }

    @Test
    public void rememberPasswordButtonDisablesItself() {
        // Opened directly with an intent, since no flow in these tests reaches this screen.
        open(new Intent(app(), RememberPasswordActivity.class));
        assertTrue(host.view("confirmButton", 1).isEnabled());
        host.tap("confirmButton");
        assertFalse(host.view("confirmButton", 1).isEnabled());
    }

    // ---- job 4: device registration ----

    @Test
    public void registerThisPhoneUnderTypedNameReachesMainScreen() throws Exception {
        // ujtelefon is not yet registered to the account, so login stops on device registration.
        firstRunToLogin("ujtelefon");
        logIn("teszt", "Teszt123");
        on(DeviceRegActivity.class);
        // The list and counter reflect the account's two devices on the server and its limit of
        // three.
        assertTrue(screen(), shows("Nappali TV") && shows("Konyhai tablet") && shows("Regisztrált eszközök: 2 / 3"));
        host.type("input_device_name", "Telefonom");
        host.tap("cont_confirm");
        on(MainActivity.class);
        // The typed name is stored on the server, after the existing devices.
        assertEquals("Nappali TV;Konyhai tablet;Telefonom;", deviceNames("teszt", "Teszt123"));
    }

    @Test
    public void registrationPastTheLimitShowsServerRefusal() throws Exception {
        firstRunToLogin("ujtelefon");
        logIn("alap", "Alap456");
        on(DeviceRegActivity.class);
        // Even choosing later brings the limit refusal, shown both as a dialog and as a toast.
        host.tap("cont_later");
        assertTrue(screen(), shows("Elérte a regisztrálható eszközök számát (1)."));
        assertTrue(ShadowToast.showedToast("Elérte a regisztrálható eszközök számát (1)."));
        host.tap("button1");
        assertTrue(host.top() instanceof DeviceRegActivity);
        // The server's list is unchanged after the refusal.
        assertEquals("Anna telefonja;", deviceNames("alap", "Alap456"));
    }

    @Test
    public void deleteListedDeviceReloadsListWithMessage() throws Exception {
        firstRunToLogin("ujtelefon");
        logIn("teszt", "Teszt123");
        on(DeviceRegActivity.class);
        // Index 2 taps the second listed device, Konyhai tablet.
        host.tap("device_item", 2);
        on(DeviceRegDelActivity.class);
        assertTrue(screen(), shows("Konyhai tablet") && shows("Tab 10"));
        host.tap("reg_del_del");
        on(DeviceRegActivity.class);
        // The list reloads asynchronously, so the counter is polled for up to five seconds.
        assertTrue(screen(), host.waitFor(() -> shows("Regisztrált eszközök: 1 / 3"), 5000));
        assertTrue(screen(), shows("Sikeresen törölted az eszközt."));
        assertFalse(shows("Konyhai tablet"));
        // Only the first device remains on the server.
        assertEquals("Nappali TV;", deviceNames("teszt", "Teszt123"));
    }

    // ---- job 5: connectivity ----

    @Test
    public void mobileDataAsksToAllowConnection() {
        loggedIn();
        // Wi-Fi raises no prompt.
        host.network("wifi");
        assertTrue(host.top() instanceof MainActivity);
        host.network("mobile");
        on(AllowConnectionActivity.class);
        // Both connectivity prompts hand over to the system settings screen.
        assertEquals("android.settings.SETTINGS", tapOpensOutside("allow_connection_login_with_other_account").getAction());
        host.tap("allow_connection_exit_app");
        on(MainActivity.class);
        // Exiting the prompt sets the player state's dismissed flag and returns to the main
        // screen.
        assertTrue(player.PlayerState.dismissed);
        // Once the prompt has been dismissed, mobile data leads to the lost-connection screen
        // instead of the prompt.
        host.network("mobile");
        on(LostConnectionActivity.class);
        assertTrue(screen(), shows("Nincs Wi-Fi kapcsolat"));
        assertEquals("android.settings.SETTINGS", tapOpensOutside("closeView").getAction());
        host.network("wifi");
        // Returning to Wi-Fi closes the lost-connection screen without a tap.
        assertTrue(screen(), host.top() instanceof MainActivity);
    }

    /** One lost-connection screen however many screens are open; its retry finishes it once the network is back. */
    @Test
    public void lostConnectionScreenShowsStatusAndRechecks() {
        loggedIn();
        closeServerMessages();
        // Opens a channel screen on top of the main screen, so the test covers one lost-connection
        // screen over a deeper stack.
        host.tap("menu_radio");
        host.tap("guide_channel_info", 1);
        on(ChannelActivity.class);
        host.network("none");
        on(LostConnectionActivity.class);
        assertTrue(screen(), shows("Nincs internetkapcsolat"));
        // Retrying while still offline keeps the screen.
        host.tap("buttonView");
        assertTrue(host.top() instanceof LostConnectionActivity);
        // The network comes back only in the ConnectivityManager shadow, so it is the retry tap
        // that notices it and finishes the screen.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        host.tap("buttonView");
        // Finishing the screen reveals the channel screen beneath it, showing that only one
        // lost-connection screen was stacked.
        assertTrue(screen(), host.top() instanceof ChannelActivity);
    }

    @Test
    public void appNewsShowsItsFourPages() {
        open(new Intent(app(), AppNewsActivity.class));
        // Checks the first page's title and the second page's text from the string resources.
        assertTrue(screen(), shows("Élő tévé") && shows(app().getString(hu.galbefen.tarrmobiltv.R.string.news_pager_item_2_content)));
    }

    // ---- job 6: main screen ----

    @Test
    public void mainScreenDrawerAndMenusSwitchTabsAndOpenSettings() {
        loggedIn();
        closeServerMessages();
        // The home tab is showing and the drawer starts closed.
        assertTrue(shows("Népszerű csatornák"));
        assertTrue(host.find("side_navigation").isEmpty());
        host.tap("toolbar_navigation");
        assertFalse(host.find("side_navigation").isEmpty());
        host.tap("drawer_close");
        assertTrue(host.find("side_navigation").isEmpty());
        host.tap("menu_radio");
        assertTrue(screen(), shows("TV műsor"));
        assertFalse(shows("Népszerű csatornák"));
        host.tap("toolbar_navigation");
        // Picking Settings in the drawer closes the drawer and shows the settings content.
        tapText("item_drawer_title", "Beállítások");
        assertTrue(host.find("side_navigation").isEmpty());
        assertTrue(screen(), shows("Gyerekzár PIN kód"));
        host.tap("toolbar_navigation");
        // The device manager entry appears only after the drawer's expandable item is opened.
        host.tap("item_drawer_expand_button");
        tapText("item_drawer_title", "Eszközkezelő");
        on(DeviceManagerActivity.class);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "sw600dp")
    public void tabletRailSwitchesTabsAndOpensDrawer() {
        // Under sw600dp there is no bottom bar but a rail of four icons, and a menu button opens
        // the drawer.
        loggedIn();
        closeServerMessages();
        assertTrue(host.find("bottom_navigation").isEmpty());
        assertEquals(4, host.find("item_drawer_tablet_icon").size());
        // The second rail icon switches to the guide tab.
        host.tap("item_drawer_tablet_icon", 2);
        assertTrue(screen(), shows("TV műsor"));
        host.tap("drawer_menu");
        assertFalse(host.find("side_navigation").isEmpty());
    }

    @Test
    public void mediaWithoutVodRightOpensVodRight() {
        storedAccount("alap", "Alap456");
        // With the alap account, regitelefon launches straight to the main screen, whereas teszt
        // was refused on the same phone.
        phone("regitelefon");
        host.launchApp();
        on(MainActivity.class);
        closeServerMessages();
        host.tap("toolbar_navigation");
        host.tap("item_drawer_expand_button");
        assertTrue(shows("Profilbeállítások"));
        // This account's drawer has no device manager entry, even when expanded.
        assertFalse(shows("Eszközkezelő"));
        host.tap("menu_vod");
        // For this account, the VOD tab opens VodRight.
        on(VodRight.class);
    }

    @Test
    public void serverMessagesShownAndOneNotShownAgain() throws Exception {
        loggedIn();
        // Both queued messages are shown on the first main screen.
        assertTrue(screen(), shows("Karbantartás") && shows("Üdvözöljük!"));
        host.tap("button3");
        // After button3, the server lists only m1, so that message is no longer sent. The request
        // is polled because it runs asynchronously.
        assertTrue(host.waitFor(() -> messageIds().equals("m1;"), 5000));
        host.relaunch();
        on(MainActivity.class);
        // After a relaunch, the message dismissed this way does not come back.
        assertFalse(screen(), shows("Karbantartás"));
    }

    @Test
    public void pushShownAsDialogWhenItsNotificationIsTapped() throws Exception {
        loggedIn();
        closeServerMessages();
        host.push("Új csatorna", "<p>Mostantól nézhető</p>");
        // Taps the posted notification with id 1.
        host.notification(1);
        assertTrue(host.top() instanceof MainActivity);
        assertTrue(screen(), shows("Új csatorna"));
        WebView body = (WebView) host.view("textView_Info", 1);
        // The push body is loaded unchanged as HTML data into the dialog's WebView.
        assertEquals("<p>Mostantól nézhető</p>", shadowOf(body).getLastLoadData().data);
    }

    @Test
    public void pushTappedBeforeLoginStartsLoadingOnce() throws Exception {
        // No account is stored, so tapping the push starts the app from scratch.
        host.push("Új csatorna", "<p>Mostantól nézhető</p>");
        host.notification(1);
        // host.started records every started intent. Exactly one may target a class ending in
        // .LoadActivity.
        assertEquals(1, host.started.stream().filter(i -> i.getComponent() != null
                && i.getComponent().getClassName().endsWith(".LoadActivity")).count());
    }

    @Test
    public void backTwiceExitsButNotAfterTwoSeconds() {
        loggedIn();
        closeServerMessages();
        // The first back press only warns with a toast.
        host.back();
        assertTrue(ShadowToast.showedToast("Nyomd meg újra a kilépéshez!"));
        // Moves the looper's clock three seconds ahead, past the two-second window, so the next
        // back press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        host.back();
        assertTrue(host.top() instanceof MainActivity);
        // Two presses within the window close the app.
        host.back();
        assertNull(screen(), host.top());
    }
}
