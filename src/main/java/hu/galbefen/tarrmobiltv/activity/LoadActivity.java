/*
 * Start-up screen that decides where the app goes next. onCreate first flags TV-like devices, then
 * copies the network and quality preferences into the shared player state. Without the stored
 * marker value, it deletes the local database and opens ASZFReadView. Otherwise a stored username
 * starts an automatic login request, and any other case goes to LoginActivity. handleLoginResponse
 * acts on a login response's status: 200 marks the session logged in and sends a device request,
 * and any other code shows a toast and returns to login.
 */
package hu.galbefen.tarrmobiltv.activity;

import player.PlayerState;
import util.DateHelper;

import api.request.ApiRequest;

import api.response.BaseResponse;

import app.data.ApiClient;

import app.epg.Device;

import api.client.AuthRequiredException;
import app.screens.BaseActivity;

import app.screens.LoadResponseHandler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import hu.galbefen.tarrmobiltv.R;

import java.io.File;

public class LoadActivity extends BaseActivity {
    public static void handleLoginResponse(LoadActivity activity, BaseResponse response) {
        if (response.getStatusCode() == 200) {
            activity.session.loggedIn = true;
            try {
                // If building or sending this request throws, only a toast is shown; the activity
                // stays open with loggedIn already true.
                ApiRequest request = new ApiRequest(Device.fromContext(activity), 3);
                ApiClient.restoreSession(activity).executeAsync(request, new LoadResponseHandler(activity, 2));
                Log.d("DEBUG", "LoginActivity: " + response.getStatusCode());
            } catch (Exception e) {
                Toast.makeText(activity.getApplicationContext(), "Login response ex: ", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else if (response.getStatusCode() == 505) {
            // 505 gets its own fixed message; like every other non-200 code, it then goes to the
            // login screen.
            Toast.makeText(activity.getApplicationContext(), "Az Ön kliense elavult! Frissítse és próbálja újra a bejelentkezést! kód:" + response.getStatusCode(), Toast.LENGTH_LONG).show();
            activity.navigateToLogin();
        } else {
            Toast.makeText(activity.getApplicationContext(), "Bejelentkezési hibakód: " + response.getStatusCode(), Toast.LENGTH_LONG).show();
            activity.navigateToLogin();
        }
    }

    /**
     * Finishing this activity after starting LoginActivity means back does not return to the
     * loading screen.
     */
    public final void navigateToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.load_activity);
        // Lets the window extend past the screen edges, for example under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        try {
            boolean isTv = false;
            try {
                // A television UI mode marks the device as TV. Each probe catches its own
                // exception, so one failing probe does not skip the other.
                isTv = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!isTv) {
                try {
                    // As a fallback, a device without the touchscreen feature is also treated as a
                    // TV or box.
                    isTv = !getPackageManager().hasSystemFeature("android.hardware.touchscreen");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isTv) {
                Device.fromContext(this);
                // DEVICE_TYPE is static, so the value stays for the rest of the process.
                Device.DEVICE_TYPE = "OTT_BOX_ANDROID";
                Toast.makeText(this, "Nagyképernyős TV vagy Android Box azonosítva!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PlayerState networkState = this.session.getSubscriptionHelper();
        // The network flag defaults to false when it was never saved.
        networkState.networkEnabled = getSharedPreferences("Network_Options", Context.MODE_PRIVATE).getBoolean("network", false);
        PlayerState qualityState = this.session.getSubscriptionHelper();
        SharedPreferences sharedPreferences = getSharedPreferences("Network_Options", Context.MODE_PRIVATE);
        // The quality is stored by name: BEST, LOW or CUSTOM
        String quality = sharedPreferences.getString("quality", "BEST");
        if (quality == null) {
            throw new NullPointerException("Name is null");
        }
        // The mapping is BEST to 1, LOW to 2 and CUSTOM to 3. Any other name throws
        // IllegalArgumentException, which nothing here catches, so onCreate fails.
        int qualityLevel;
        if (quality.equals("BEST")) {
            qualityLevel = 1;
        } else if (quality.equals("LOW")) {
            qualityLevel = 2;
        } else {
            if (!quality.equals("CUSTOM")) {
                throw new IllegalArgumentException("No enum constant hu.galbefen.tarrmobiltv.utilities.NetworkManager.Quality.".concat(quality));
            }
            qualityLevel = 3;
        }
        qualityState.quality = qualityLevel;
        try {
            // Defaults to 4. A value saved under this key with another type makes getInt throw,
            // and that is only logged.
            PlayerState.customQuality = sharedPreferences.getInt("quality_custom", 4);
        } catch (Exception ex) {
            Log.d("asd", "loadQuality: ." + ex.getMessage());
        }
        // Any stored value other than 387, including the default 0 on first run, deletes the
        // database and opens ASZFReadView in place of this activity.
        if (387 != getSharedPreferences("user", Context.MODE_PRIVATE).getInt("0", 0)) {
            try {
                Log.d("DEBUG", "LoadActivity deleting mobiltvdb..");
                // Any exception during the lookup or delete is only logged, and the navigation
                // below still runs.
                File file = getDatabasePath("mobiltvdb");
                if (file.exists()) {
                    file.delete();
                    Log.d("DEBUG", "LoadActivity deleted.");
                } else {
                    Log.d("DEBUG", "LoadActivity mobiltvdb not found.");
                }
            } catch (Exception e) {
                Log.d("DEBUG", "LoadActivity: " + e);
            }
            startActivity(new Intent(this, ASZFReadView.class));
            finish();
            // Returning here stops onCreate, so no login is attempted on this path.
            return;
        }
        String storedUsername = getSharedPreferences("user", Context.MODE_PRIVATE).getString("username", "");
        // Only a non-empty stored username continues to automatic login; with the default value,
        // the user goes to the login screen.
        if (storedUsername != null || storedUsername.toString() == "username" ? !storedUsername.equals("") : false) {
            try {
                Device device = Device.fromContext(this);
                // A system property named api.base.url, when set, replaces the default base URL.
                DateHelper.baseUrl = System.getProperty("api.base.url", "https://api.tvapp.example/");
                ApiClient client = ApiClient.restoreSession(this);
                String username = (String) client.username;
                // Both username and password must be present. Otherwise this is handled like a
                // missing session: a toast, then login.
                if (username != null && client.passwd != null) {
                    LoadResponseHandler resultHandler = new LoadResponseHandler(this, 0);
                    // Built from the stored username, the device id and the device type, with a
                    // fixed string as the last argument.
                    ApiRequest apiRequest = new ApiRequest(username, device.deviceId, device.deviceType, "3.87");
                    ApiClient.restoreSession(this).executeAsync(apiRequest, resultHandler);
                } else {
                    // Thrown here so that a missing credential shares the catch below with a
                    // failed session restore.
                    throw new AuthRequiredException();
                }
            } catch (AuthRequiredException e) {
                Toast.makeText(getApplicationContext(), "HIBA DeviceReg: " + e.getMessage(), Toast.LENGTH_LONG).show();
                navigateToLogin();
            }
        } else {
            // The toast uses the application context, so it still shows after navigateToLogin has
            // finished this activity.
            navigateToLogin();
            Toast.makeText(getApplicationContext(), "Bejelentkezés szükséges!", Toast.LENGTH_LONG).show();
        }
    }
}
