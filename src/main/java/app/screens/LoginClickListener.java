/*
 * Click handler for the login screen's buttons, chosen by mode. 0 and 1 open web pages in a viewer
 * app, 2 opens the registration screen, and any other mode starts a login. A login checks both
 * inputs, disables the button, sets the shared base address and sends the first request.
 * LoginResponseHandler in mode 0 receives its answer.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import api.request.ApiRequest;
import app.data.ApiClient;
import app.epg.Device;
import hu.galbefen.tarrmobiltv.activity.LoginActivity;
import hu.galbefen.tarrmobiltv.activity.RegisterActivity;
import util.DateHelper;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.provider.example/lakossagi/tv")));
                return;
            case 1:
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://portal.provider.example/jsf/jelszo/elfelejtett_jelszo.xhtml")));
                return;
            case 2:
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                return;
            default:
                try {
                    // An empty username or password stops here with a toast, and the button was
                    // not yet disabled. A name of only spaces passes this check but reaches the
                    // request trimmed to empty.
                    if (activity.usernameInput.getText().equals("") || activity.passwordInput.getText().equals("")) {
                        Toast.makeText(activity.getApplicationContext(), "Hiba a bejelentkezési adatokban!", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The button is disabled while the request is being sent, and both catch
                    // blocks here turn it back on if sending fails.
                    activity.loginButton.setEnabled(false);
                    try {
                        Device device = Device.fromContext(activity);
                        // The system property api.base.url, if set, overrides the default start
                        // address. LoginResponseHandler mode 0 later replaces it with the REST
                        // address from the answer.
                        DateHelper.baseUrl = System.getProperty("api.base.url", "https://base.provider.example/");
                        ApiRequest request = new ApiRequest(activity.usernameInput.getText().trim(), device.deviceId, device.deviceType, Integer.toString(387));
                        ApiClient.restoreSession(activity).executeAsync(request, new LoginResponseHandler(activity, 0));
                        return;
                    } catch (Exception e) {
                        activity.loginButton.setEnabled(true);
                        Log.d("DEBUG", "BaseUrlParam :" + e.getMessage());
                        return;
                    }
                } catch (Exception e) {
                    activity.loginButton.setEnabled(true);
                    e.printStackTrace();
                    return;
                }
        }
    }
}
