/*
 * Chains the load screen's start-up API calls, one mode per step. Mode 0 stores the REST base
 * address from the first answer in the shared DateHelper.baseUrl, then sends request type 8 with
 * the device id and type; mode 1 hands that answer to LoadActivity.handleLoginResponse. Mode 2
 * handles a registration answer: 201 sends request type 13, 704 shows an error dialog, and any
 * other status opens device registration. The default mode stores the returned profile in
 * AppManager and opens the main screen.
 */
package app.screens;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import api.client.AuthRequiredException;
import api.client.ApiCallback;
import api.request.ApiRequest;
import api.response.BaseResponse;
import api.response.ProfileResponse;
import api.response.SimpleResponse;
import app.data.ApiClient;
import app.epg.AppManager;
import app.epg.Device;
import app.epg.Epg;
import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.activity.DeviceRegActivity;
import hu.galbefen.tarrmobiltv.activity.LoadActivity;
import hu.galbefen.tarrmobiltv.activity.MainActivity;
import util.DateHelper;

import org.json.JSONException;

public final class LoadResponseHandler implements ApiCallback {
    public final int mode;
    public final LoadActivity activity;

    public LoadResponseHandler(LoadActivity loadActivity, int mode) {
        this.mode = mode;
        this.activity = loadActivity;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        LoadActivity activity = this.activity;
        switch (mode) {
            case 0:
                try {
                    // A response with no JSON or empty text still goes on to request type 8, using
                    // the default base address (the outer else branch).
                    if (baseResponse.json != null && !baseResponse.toString().isEmpty()) {
                        if (baseResponse.json != null && !baseResponse.toString().isEmpty()) {
                            try {
                                SimpleResponse simpleResponse = (SimpleResponse) baseResponse;
                                // Default address, kept when the answer has no REST_API key.
                                String restApiUrl = "https://api.provider.example/";
                                try {
                                    restApiUrl = simpleResponse.json.getString("REST_API");
                                } catch (JSONException ignored) {
                                }
                                // The address sits in a static field, so it outlives this handler
                                // and is shared with other code.
                                DateHelper.baseUrl = restApiUrl;
                                Device device = Device.fromContext(activity);
                                ApiRequest request = new ApiRequest(device.deviceId, device.deviceType, 8);
                                // The answer goes to a new handler in mode 1. restoreSession may
                                // throw AuthRequiredException; the catches reset the address, show
                                // a toast and fall through to the login screen.
                                ApiClient.restoreSession(activity).executeAsync(request, new LoadResponseHandler(activity, 1));
                                return;
                            } catch (AuthRequiredException e) {
                                DateHelper.baseUrl = "https://api.provider.example/";
                                Toast.makeText(activity.getApplicationContext(), "HIBA: NoAuthDataException " + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            DateHelper.baseUrl = "https://api.provider.example/";
                            Toast.makeText(activity.getApplicationContext(), "HIBA: getJsonObject is Null", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        try {
                            DateHelper.baseUrl = "https://api.provider.example/";
                            Device device = Device.fromContext(activity);
                            ApiRequest request = new ApiRequest(device.deviceId, device.deviceType, 8);
                            ApiClient.restoreSession(activity).executeAsync(request, new LoadResponseHandler(activity, 1));
                            return;
                        } catch (AuthRequiredException e) {
                            Toast.makeText(activity.getApplicationContext(), "HIBA: onBaseUrlAnswerd " + e.getMessage(), Toast.LENGTH_LONG).show();
                            DateHelper.baseUrl = "https://api.provider.example/";
                        }
                    }
                    // Reached only after a caught AuthRequiredException or a failed inner JSON
                    // check, because every path that sent the next request has already returned.
                    activity.navigateToLogin();
                    return;
                } catch (Exception e) {
                    DateHelper.baseUrl = "https://api.provider.example/";
                    Toast.makeText(activity.getApplicationContext(), "HIBA: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    activity.navigateToLogin();
                    return;
                }
            case 1:
                LoadActivity.handleLoginResponse(activity, baseResponse);
                return;
            case 2:
                // 201 marks the device registered in the session and sends request type 13. The
                // default mode handles its answer and casts it to ProfileResponse.
                if (baseResponse.getStatusCode() == 201) {
                    activity.session.registered = true;
                    try {
                        ApiRequest request = new ApiRequest(Device.fromContext(activity).deviceId, 13, (byte) 0);
                        ApiClient.restoreSession(activity).executeAsync(request, new LoadResponseHandler(activity, 3));
                        return;
                    } catch (AuthRequiredException e) {
                        // If the session can't be restored, the chain stops here and the screen
                        // does not change.
                        e.printStackTrace();
                        return;
                    }
                }
                // 704 clears the registered flag and shows the status message twice: as a toast,
                // and in an alert whose OK button finishes this load screen through
                // DialogFinishClickListener mode 0.
                if (baseResponse.getStatusCode() == 704) {
                    activity.session.registered = false;
                    Toast.makeText(activity.getApplicationContext(), baseResponse.getStatusMessage(), Toast.LENGTH_LONG).show();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    AlertController.AlertParams params = builder.P;
                    params.mIconId = android.R.drawable.ic_dialog_alert;
                    params.mTitle = params.mContext.getText(R.string.hiba);
                    params.mMessage = baseResponse.getStatusMessage();
                    builder.setPositiveButton(R.string.ok, new DialogFinishClickListener(activity, 0)).show();
                    return;
                }
                // Any other status opens device registration and removes the load screen from the
                // back stack.
                activity.startActivity(new Intent(activity, DeviceRegActivity.class));
                activity.finish();
                return;
            default:
                ProfileResponse profileResponse = (ProfileResponse) baseResponse;
                AppManager appManager = AppManager.getInstance();
                Epg profile = profileResponse.getProfile();
                appManager.epg = profile;
                AppManager.epg = profile;
                // Logged in: the screens waiting for it (the login screen left behind) close.
                activity.sendBroadcast(new Intent("finish_login_activity"));
                // finish() after starting MainActivity keeps Back from returning to the load
                // screen.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
        }
    }
}
