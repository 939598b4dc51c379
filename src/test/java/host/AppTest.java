package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ProviderServer;

/**
 * Base of the app's tests: a fresh API stand-in and a fresh process state (the app's statics live
 * as long as the test JVM's class loader), then the app run by the host as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** A phone that the stand-in's data lists among the account "teszt"'s devices. */
    public static final String REGISTERED_PHONE = "nappali01";

    protected ProviderServer server;
    protected Host host;

    @Before
    public void startServer() throws Exception {
        server = ProviderServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("pics.base.url", server.baseUrl() + "img/");
        util.DateHelper.baseUrl = null;
        repository.Repository.sharedDatabase = null;
        app.data.VodGroupCache.instance = null;
        app.data.AppContext.instance = null;
        app.data.ApiClient.instance = null;
        app.data.ApiClient.sessionInstance = null;
        app.data.ApiClient.enabled = true;
        app.epg.Device.DEVICE_TYPE = "OTT_PHONE_ANDROID";
        app.epg.AppManager.instance = null;
        app.epg.AppManager.enabled = true;
        app.epg.AppManager.cookieName = null;
        app.epg.AppManager.cookieValue = null;
        app.epg.AppManager.epg = null;
        hu.galbefen.tarrmobiltv.activity.AllowConnectionActivity.visible = false;
        player.PlayerState.customQuality = 0;
        player.PlayerState.dismissed = false;
        com.google.android.gms.cast.framework.CastContext.shared = null;
        host = new Host();
        host.quiet = () -> server.quietFor(400);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The consent given and an account stored, as after an earlier run. */
    protected void storedAccount(String username, String password) {
        SharedPreferences.Editor user = app().getSharedPreferences("user", 0).edit();
        user.putInt("0", 387).putString("username", username).putString("password", password).commit();
    }

    /** This phone's android id, so that Device.fromContext names it "AI_" + id. */
    protected void phone(String androidId) {
        Host.phone(androidId);
    }

    /** Launches the app logged in on a registered phone: it reaches the main screen. */
    protected Host loggedIn() {
        storedAccount("teszt", "Teszt123");
        phone(REGISTERED_PHONE);
        host.launchApp();
        host.waitFor(() -> host.top() instanceof hu.galbefen.tarrmobiltv.activity.MainActivity, 10000);
        host.settle();
        return host;
    }

    protected String screen() {
        return host.describe(false);
    }

    protected boolean shows(String text) {
        return screen().contains(text);
    }
}
