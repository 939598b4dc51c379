/*
 * Handles each answer in the login screen's request chain, one mode per step. Mode 0 stores the
 * REST base address, saves the typed credentials and sends request type 8. Mode 1 checks the
 * status: a failure clears the saved credentials, and a success sends the device request (type 3).
 * The default mode routes by that request's status to device registration, an error dialog or the
 * load screen. Each step builds the next handler with the same activity, so steps share only the
 * activity, its inputs and the static base address.
 */
package app.screens;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import api.client.AuthRequiredException;
import api.client.ApiCallback;
import api.request.ApiRequest;
import api.response.BaseResponse;
import api.response.SimpleResponse;
import app.data.ApiClient;
import app.epg.Device;
import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.activity.DeviceRegActivity;
import hu.galbefen.tarrmobiltv.activity.LoadActivity;
import hu.galbefen.tarrmobiltv.activity.LoginActivity;
import util.DateHelper;

import org.json.JSONException;

public final class LoginResponseHandler implements ApiCallback {
    public final int mode;
    public final LoginActivity activity;

    public LoginResponseHandler(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        LoginActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Use the REST API address from the response, falling back to the default one
                if (baseResponse.json != null) {
                    try {
                        SimpleResponse simpleResponse = (SimpleResponse) baseResponse;
                        String restApiUrl = "https://api.provider.example/";
                        try {
                            restApiUrl = simpleResponse.json.getString("REST_API");
                        } catch (JSONException ignored) {
                        }
                        DateHelper.baseUrl = restApiUrl;
                    } catch (Exception ignored) {
                        DateHelper.baseUrl = "https://api.provider.example/";
                    }
                } else {
                    DateHelper.baseUrl = "https://api.provider.example/";
                }
                try {
                    // Credentials are stored before the next request is sent. Mode 1 removes the
                    // username and password keys from the user preferences when that request does
                    // not answer 200.
                    ApiClient.saveCredentials(activity, activity.usernameInput.getText().trim(), activity.passwordInput.getText());
                    Device device = Device.fromContext(activity);
                    ApiRequest request = new ApiRequest(device.deviceId, device.deviceType, 8);
                    ApiClient.restoreSession(activity).executeAsync(request, new LoginResponseHandler(activity, 1));
                    return;
                } catch (AuthRequiredException e) {
                    Toast.makeText(activity.getApplicationContext(), "Bejelentkezési hiba:" + e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                try {
                    // Any status other than 200 counts as a failed login. The status message shows
                    // under the password, a fixed label under the username, and the button is
                    // enabled for another try.
                    if (baseResponse.getStatusCode() != 200) {
                        SharedPreferences.Editor editor = activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                        editor.remove("username");
                        editor.remove("password");
                        editor.apply();
                        activity.passwordInput.showError("", baseResponse.getStatusMessage());
                        activity.usernameInput.showError(activity.getString(R.string.hibas_login), "");
                        activity.loginButton.setEnabled(true);
                        Log.d("DEBUG", "Status code: " + baseResponse.getStatusCode());
                    } else {
                        // Saved again on success with the same trimmed name and password.
                        ApiClient.saveCredentials(activity, activity.usernameInput.getText().trim(), activity.passwordInput.getText());
                        try {
                            Device device = Device.fromContext(activity);
                            ApiRequest request = new ApiRequest(device, 3);
                            // Errors while building or sending the device request only log and
                            // show a toast. The button is re-enabled either way.
                            ApiClient.restoreSession(activity).executeAsync(request, new LoginResponseHandler(activity, 2));
                        } catch (Exception e) {
                            Log.d("DEBUG", "LoginActivity: " + e);
                            Toast.makeText(activity.getApplicationContext(), "HIBA DeviceReg: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        activity.loginButton.setEnabled(true);
                    }
                    return;
                } catch (Exception e) {
                    Log.d("DEBUG", "LoginActivity: " + e);
                    Toast.makeText(activity.getApplicationContext(), "Login hiba: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                Intent intent = new Intent(activity, DeviceRegActivity.class);
                // Routing by status: 500, for example, matches neither 201 nor 704 and opens
                // device registration. 704 shows an alert, and 201 goes on to the load screen.
                if (baseResponse.getStatusCode() != 201 && baseResponse.getStatusCode() != 704) {
                    activity.startActivity(intent);
                    return;
                }
                if (baseResponse.getStatusCode() == 704) {
                    Toast.makeText(activity.getApplicationContext(), baseResponse.getStatusMessage(), Toast.LENGTH_LONG).show();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    AlertController.AlertParams params = builder.P;
                    params.mIconId = android.R.drawable.ic_dialog_alert;
                    params.mTitle = params.mContext.getText(R.string.hiba);
                    // The message is the fiok_beazonositasa string filled with the status message
                    // and an empty second argument. OK only closes the dialog.
                    params.mMessage = activity.getString(R.string.fiok_beazonositasa, baseResponse.getStatusMessage(), "");
                    builder.setPositiveButton(R.string.ok, new DialogNoOpClickListener(1)).show();
                    return;
                }
                // On 201 the same variable is reused for LoadActivity. The login screen is not
                // finished here, so it stays on the back stack.
                intent = new Intent(activity, LoadActivity.class);
                Log.d("DEBUG", "START LoadActivity start");
                activity.startActivity(intent);
                return;
        }
    }
}
