package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

import host.AppTest;
import hu.galbefen.tarrmobiltv.activity.LoginActivity;
import hu.galbefen.tarrmobiltv.activity.MainActivity;
import hu.galbefen.tarrmobiltv.ui.settings.ChildLockPinActivity;
import hu.galbefen.tarrmobiltv.ui.settings.DataSettingsActivity;
import hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerActivity;
import hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerDeleteActivity;
import hu.galbefen.tarrmobiltv.ui.settings.LogOutActivity;
import hu.galbefen.tarrmobiltv.ui.settings.PinChangedActivity;
import hu.galbefen.tarrmobiltv.ui.settings.ProfileSettingsActivity;
import hu.galbefen.tarrmobiltv.view.TextFrame;

/** Settings (issue 11): the settings tab, profile, data settings, device manager, child-lock PIN, log out. */
public class SettingsJobsTest extends AppTest {

    /** Logged in on the registered phone, on the Settings tab. */
    private void settings() {
        loggedIn();
        host.tap("menu_settings");
    }

    /** Closes the start's dialogs (so that back reaches the screens). */
    private void closeDialogs() {
        for (int i = 0; i < 5 && !host.find("button1").isEmpty(); i++) {
            host.tap("button1");
        }
    }

    private String text(String id) {
        return ((TextView) host.view(id, 1)).getText().toString();
    }

    private void assertTop(Class<?> screen) {
        assertEquals(screen.getSimpleName() + " expected:\n" + host.describe(true), screen, host.top().getClass());
    }

    private static SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, 0);
    }

    /** A plain call to the API stand-in as the account "teszt". */
    private String api(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "clientconnector/rest/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("MWAuth-username", Base64.getEncoder().encodeToString("teszt".getBytes(StandardCharsets.UTF_8)));
        c.setRequestProperty("MWAuth-password", Base64.getEncoder().encodeToString("Teszt123".getBytes(StandardCharsets.UTF_8)));
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        }
    }

    /** A TextFrame shows its choice by its icon. */
    private boolean chosen(String id) {
        return ((TextFrame) host.view(id, 1)).iconView.getDrawable() != null;
    }

    /** Types one digit into each field of a PIN row (ids row1, row2, ...), as quickly as a person does. */
    private void typePin(String row, String pin) {
        for (int i = 0; i < pin.length(); i++) {
            EditText field = (EditText) host.view(row + (i + 1), 1);
            field.requestFocus();
            field.setText(pin.substring(i, i + 1));
        }
    }

    // Job 1: version, unique id, and each button opens the screen its label names.
    @Test
    public void settingsTabShowsVersionIdAndOpensEachScreen() {
        settings();
        closeDialogs();
        assertEquals("Verzió: 3.87", text("labelVersion"));
        assertEquals("Eszközazonosító: AI_" + REGISTERED_PHONE, text("labelUniqueId"));
        Object[][] buttons = {
            {"buttonProfile", "Profil", ProfileSettingsActivity.class},
            {"buttonChild", "Gyerekzár PIN kód", ChildLockPinActivity.class},
            {"buttonFavourite", "Eszközkezelő", DeviceManagerActivity.class},
            {"buttonAbout", "Adatbeállítások", DataSettingsActivity.class},
            {"buttonLogout", "Kijelentkezés", LogOutActivity.class},
        };
        for (Object[] b : buttons) {
            assertEquals(b[1], text((String) b[0]));
            host.tap((String) b[0]);
            assertTop((Class<?>) b[2]);
            host.back();
            assertTop(MainActivity.class);
        }
    }

    // Job 2: the profile's name, days and avatar; the self-service page; the finish broadcast closes it.
    @Test
    public void profileShowsAccountOpensPageAndClosesOnBroadcast() {
        settings();
        host.tap("buttonProfile");
        assertTop(ProfileSettingsActivity.class);
        assertEquals("teszt", text("profile_name"));
        assertEquals("Regisztrálva 420 napja", text("days"));
        assertNotNull(((ImageView) host.view("image", 1)).getDrawable());
        host.view("profile_button", 1).performClick();
        Intent page = shadowOf(host.top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https", page.getData().getScheme());
        app().sendBroadcast(new Intent("finish_login_activity"));
        host.settle();
        assertTop(MainActivity.class);
    }

    // Job 3: network/offline and Wi-Fi/mobile/auto, kept in Network_Options and read again by the start.
    @Test
    public void dataSettingsAreStoredAndReadByTheStart() throws Exception {
        prefs("Network_Options").edit().putString("quality", "CUSTOM").commit();
        settings();
        host.tap("buttonAbout");
        assertTop(DataSettingsActivity.class);
        // Auto (set from the player) shows chosen and can't be picked.
        assertTrue(chosen("button_auto"));
        assertFalse(host.view("button_auto", 1).isEnabled());
        host.tap("button_offline");
        assertTrue(chosen("button_offline"));
        assertEquals("A videók csak Wi-Fi kapcsolaton játszhatók le.", text("offline_label"));
        assertTrue(host.find("network_label").isEmpty());
        host.tap("button_mobile");
        assertTrue(chosen("button_mobile"));
        assertFalse(chosen("button_wifi") || chosen("button_auto"));
        assertTrue(host.view("button_auto", 1).isEnabled());
        assertFalse(prefs("Network_Options").getBoolean("network", true));
        assertEquals("LOW", prefs("Network_Options").getString("quality", null));
        // A new process: the start reads the choices back.
        stopServer();
        startServer();
        settings();
        host.tap("buttonAbout");
        assertTrue(chosen("button_offline") && chosen("button_mobile"));
        assertFalse(chosen("button_network") || chosen("button_auto"));
        host.tap("button_network");
        assertTrue(chosen("button_network"));
        assertEquals("A videók mobilneten is lejátszhatók.", text("network_label"));
        assertTrue(host.find("offline_label").isEmpty());
        assertTrue(prefs("Network_Options").getBoolean("network", false));
        // Auto can be chosen again after mobile.
        host.tap("button_auto");
        assertTrue(chosen("button_auto") && !host.view("button_auto", 1).isEnabled());
        assertFalse(chosen("button_wifi") || chosen("button_mobile"));
        assertEquals("CUSTOM", prefs("Network_Options").getString("quality", null));
    }

    // Job 4: the account's devices with count and limit; rename and delete another device, the list reloads.
    @Test
    public void deviceManagerRenamesAndDeletesAnotherDevice() throws Exception {
        settings();
        host.tap("buttonFavourite");
        assertTop(DeviceManagerActivity.class);
        assertEquals(2, host.find("device_item").size());
        assertTrue(shows("Nappali TV") && shows("Konyhai tablet"));
        assertEquals("2/3", text("device_count"));
        host.tap("device_item", 2);
        assertTop(DeviceManagerDeleteActivity.class);
        assertTrue(shows("Lumen Tab 10"));
        host.type("input", "Kisszoba");
        host.tap("apply_button");
        assertTop(DeviceManagerActivity.class);
        assertTrue(shows("Kisszoba"));
        assertFalse(shows("Konyhai tablet"));
        assertTrue(api("GET", "profile").contains("\"Kisszoba\""));
        host.tap("device_item", 2);
        host.tap("delete_button");
        assertTop(DeviceManagerActivity.class);
        assertEquals(1, host.find("device_item").size());
        assertFalse(shows("Kisszoba"));
        assertEquals("1/3", text("device_count"));
        assertFalse(api("GET", "profile").contains("AI_tablet02"));
    }

    // Rules of job 4: this phone's own entry can't be deleted; a server error shows its message.
    @Test
    public void deleteIsRefusedForThisPhoneAndShowsServerError() throws Exception {
        settings();
        host.tap("buttonFavourite");
        host.tap("device_item", 1);
        assertTop(DeviceManagerDeleteActivity.class);
        assertTrue(shows("Ezt az eszközt innen nem törölheted."));
        assertFalse(host.view("delete_button", 1).isEnabled());
        host.tap("delete_button");
        assertTop(DeviceManagerDeleteActivity.class);
        assertTrue(api("GET", "profile").contains("AI_" + REGISTERED_PHONE));
        host.tap("toolbar_navigation");
        // Another device removes the tablet meanwhile: the server refuses the delete.
        host.tap("device_item", 2);
        api("DELETE", "deviceRegistration/AI_tablet02");
        host.tap("delete_button");
        assertTrue(host.describe(false).contains("dialog texts: \"Hiba\" | \"Nincs ilyen eszköz.\""));
        host.tap("button1");
        assertTop(DeviceManagerActivity.class);
    }

    // Job 5: a first 4-digit PIN is set, then changed with the old one; PinChangedActivity confirms.
    @Test
    public void childLockPinIsSetThenChanged() {
        settings();
        host.tap("buttonChild");
        assertTop(ChildLockPinActivity.class);
        assertTrue(host.find("pin1_1").isEmpty());
        typePin("pin_", "123");
        // Three digits don't make a PIN.
        assertFalse(host.view("pin_submit_button", 1).isEnabled());
        typePin("pin_", "1234");
        host.tap("pin_submit_button");
        assertTop(PinChangedActivity.class);
        assertEquals("1234", prefs("user").getString("pin", null));
        host.tap("pin_changed_button");
        assertTop(MainActivity.class);
        host.tap("buttonChild");
        assertEquals("PIN kód módosítása", text("intro_title"));
        assertTrue(host.find("pin_1").isEmpty());
        typePin("pin1_", "1234");
        typePin("pin2_", "5678");
        host.tap("pin_submit_button");
        assertTop(PinChangedActivity.class);
        assertEquals("5678", prefs("user").getString("pin", null));
    }

    // Rules of job 5: a wrong old PIN and a new PIN equal to the old one are refused.
    @Test
    public void childLockPinChangeRefusesWrongOldAndSamePin() {
        prefs("user").edit().putString("pin", "1234").commit();
        settings();
        host.tap("buttonChild");
        typePin("pin1_", "9999");
        assertEquals("Hibás a jelenlegi PIN kód.", text("error_content"));
        assertEquals("", text("pin1_1") + text("pin1_4"));
        typePin("pin1_", "1234");
        assertEquals("Rendben, add meg az új PIN kódot.", text("error_content"));
        typePin("pin2_", "1234");
        assertEquals("Az új PIN kód nem egyezhet a régivel.", text("error_content"));
        assertFalse(host.view("pin_submit_button", 1).isEnabled());
        host.tap("pin_submit_button");
        assertTop(ChildLockPinActivity.class);
        assertEquals("1234", prefs("user").getString("pin", null));
    }

    // Job 6: "no" closes; "yes" removes the stored account and opens login.
    @Test
    public void logOutAsksThenRemovesTheAccount() {
        settings();
        host.tap("buttonLogout");
        host.tap("cancel");
        assertTop(MainActivity.class);
        assertEquals("teszt", prefs("user").getString("username", null));
        host.tap("buttonLogout");
        host.tap("logout_button");
        assertTop(LoginActivity.class);
        assertNull(prefs("user").getString("username", null));
        assertNull(prefs("user").getString("password", null));
    }
}
