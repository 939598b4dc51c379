/*
 * Runs ApiClient against a local ProviderServer. Each test starts a fresh server, points the
 * api.base.url property at it, clears the cached session, signs in by saving credentials, and sets
 * DateHelper.baseUrl before sending requests. The tests cover config and login, a timeout against
 * a socket that never answers, an EPG window query, the register-rename-delete cycle of a device
 * and an account's registration limit. Requests run either through executeRequest on the test
 * thread or through executeAsync, with the main looper idled by hand.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.request.ApiRequest;
import api.response.BaseResponse;
import api.response.ChannelsExtResponse;
import api.response.ProfileResponse;
import app.epg.Channel;
import app.epg.Device;
import app.epg.ShowTime;
import server.ProviderServer;
import util.DateHelper;

/** The app's API client against the provider server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private ProviderServer server;
    private Context context;
    private Device phone;

    @Before
    public void startServer() throws Exception {
        server = ProviderServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        context = RuntimeEnvironment.getApplication();
        phone = Device.fromContext(context);
        // sessionInstance is cleared so that restoreSession works from the credentials saved in
        // this test rather than from state left by an earlier one.
        ApiClient.sessionInstance = null;
    }

    @After
    public void stopServer() {
        server.stop();
        // The server and the property are both cleared. DateHelper.baseUrl is not reset here,
        // because each test sets it itself.
        System.clearProperty("api.base.url");
    }

    /** Stores the credentials as the login screen does and gives the session client. */
    private ApiClient signIn(String username, String password) {
        ApiClient.saveCredentials(context, username, password);
        return ApiClient.restoreSession(context);
    }

    /** Runs the request the way the screens do and returns what the callback got on the main thread. */
    private static BaseResponse async(ApiClient client, ApiRequest request) throws Exception {
        AtomicReference<BaseResponse> answer = new AtomicReference<>();
        client.executeAsync(request, answer::set);
        // Polls up to 500 times at 10 ms, about five seconds. The main looper is idled each round,
        // because under Robolectric posted callbacks run only then. A null return means no answer
        // came in that time.
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get();
    }

    @Test
    public void configNamesTheServerAndLoginChecksThePassword() throws Exception {
        // The config request goes to the property's server when the property is set. Its REST_API
        // value then becomes the base for the later requests, as the config answer sets it in the
        // app.
        DateHelper.baseUrl = System.getProperty("api.base.url", "https://base.provider.example/");
        ApiClient client = signIn("teszt", "Teszt123");
        BaseResponse config = async(client, new ApiRequest("teszt", phone.deviceId, phone.deviceType, "387"));
        assertEquals(server.baseUrl(), config.json.getString("REST_API"));

        DateHelper.baseUrl = config.json.getString("REST_API");
        assertEquals(200, async(client, new ApiRequest(phone.deviceId, phone.deviceType, 8)).getStatusCode());

        // The same user with another password is expected to get a code above 800 with a message,
        // not an exception.
        BaseResponse refused = async(signIn("teszt", "rossz"), new ApiRequest(phone.deviceId, phone.deviceType, 8));
        assertTrue(refused.getStatusCode() > 800);
        assertFalse(refused.getStatusMessage().isEmpty());
    }

    @Test
    public void aServerThatNeverAnswersTimesOut() throws Exception {
        // Port 0 lets the system pick a free port. The socket is never accepted from, so a
        // connection can open but no answer ever comes, and the client has to give up on its own.
        try (ServerSocket stalled = new ServerSocket(0)) {
            DateHelper.baseUrl = "http://localhost:" + stalled.getLocalPort() + "/";
            ApiClient client = signIn("teszt", "Teszt123");
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<BaseResponse> answer = executor.submit(() -> client.executeRequest(new ApiRequest(phone.deviceId, phone.deviceType, 8)));
            // The test passes only if executeRequest returns without throwing within 30 seconds. A
            // timeout or an exception from the request makes get throw, which fails the test.
            answer.get(30, TimeUnit.SECONDS);
            executor.shutdownNow();
        }
    }

    @Test
    public void epgAnswersTheAskedChannelsWithTheShowsOfTheWindow() throws Exception {
        DateHelper.baseUrl = server.baseUrl();
        ApiClient client = signIn("teszt", "Teszt123");
        Date from = new Date();
        Date till = new Date(from.getTime() + 2 * 3600 * 1000L);
        // The window is the next two hours. The loop below checks that each show ends after from
        // and starts before till, matching the "end" and "start" modes.
        ApiRequest request = new ApiRequest(phone.deviceId, 6, (byte) 0);
        request.addParam("channelIds", "1,9");
        request.addParam("only_defined", "true");
        request.setFromTime(from);
        request.addParam("from_time_mode", "end");
        request.setTillTime(till);
        request.addParam("till_time_mode", "start");

        ArrayList<Channel> channels = ((ChannelsExtResponse) client.executeRequest(request)).channels;

        // The asked ids 1 and 9 come back in that order: the first is named "Egyes" and the second
        // has type "ra".
        assertEquals(2, channels.size());
        assertEquals("Egyes", channels.get(0).name);
        assertEquals("ra", channels.get(1).type);
        for (Channel channel : channels) {
            assertTrue(channel.getCurrentShowTime().isAiring());
            for (ShowTime show : (ArrayList<ShowTime>) channel.showTimes) {
                assertEquals(channel.id, show.channelId);
                // from is cut to whole seconds, for example 12345 ms to 12000, to compare on the
                // seconds scale that show times use.
                assertTrue(show.getEndTime().getTime() > from.getTime() / 1000 * 1000);
                assertTrue(DateHelper.toDate(show.startTime).before(till));
            }
        }
    }

    @Test
    public void aDeviceIsRegisteredFoundRenamedAndDeleted() throws Exception {
        DateHelper.baseUrl = server.baseUrl();
        ApiClient client = signIn("teszt", "Teszt123");
        // Type 3 answers 200 while the phone is unregistered and 201 once type 4 has registered
        // it. The last call of the test checks that it is 200 again after deletion.
        assertEquals(200, client.executeRequest(new ApiRequest(phone, 3)).getStatusCode());

        assertEquals(200, client.executeRequest(new ApiRequest(phone, 4)).getStatusCode());
        assertEquals(201, client.executeRequest(new ApiRequest(phone, 3)).getStatusCode());

        // The new name is sent with type 5 and read back from the account profile through
        // registered.
        phone.deviceName = "Dolgozószoba";
        assertEquals(200, client.executeRequest(new ApiRequest(phone, 5)).getStatusCode());
        assertEquals("Dolgozószoba", registered(client, phone.deviceId).deviceName);

        // Deletion takes the device id and a second identifier string instead of the Device.
        // Afterwards the profile no longer lists the phone.
        assertEquals(200, client.executeRequest(new ApiRequest(phone.deviceId, "AI_nappali01", 2)).getStatusCode());
        assertNull(registered(client, phone.deviceId));
        assertEquals(200, client.executeRequest(new ApiRequest(phone, 3)).getStatusCode());
    }

    @Test
    public void registrationPastTheAccountsLimitIsRefusedWithAMessage() throws Exception {
        DateHelper.baseUrl = server.baseUrl();
        ApiClient client = signIn("alap", "Alap456");
        // This account is expected to be at its limit already, so type 4 returns 704 with a
        // message and type 3 still reports the phone as unregistered.
        BaseResponse refused = client.executeRequest(new ApiRequest(phone, 4));
        assertEquals(704, refused.getStatusCode());
        assertFalse(refused.getStatusMessage().isEmpty());
        assertEquals(200, client.executeRequest(new ApiRequest(phone, 3)).getStatusCode());
    }

    /** The device of that id in the account's profile, or null. */
    private Device registered(ApiClient client, String deviceId) throws Exception {
        // Type 13 returns the account profile. Its items are the registered devices, matched here
        // by deviceId.
        ProfileResponse profile = (ProfileResponse) client.executeRequest(new ApiRequest(phone.deviceId, 13, (byte) 0));
        for (Object device : profile.getProfile().items) {
            if (((Device) device).deviceId.equals(deviceId)) {
                return (Device) device;
            }
        }
        // null means the account has no device with that id.
        return null;
    }
}
