/*
 * Handles the buttons on the device-delete screen according to a fixed action code. Codes 0 and 1
 * cancel and close; code 2 sends a request about the shown device to the server; any other code
 * submits the typed name if the confirm button allows it.
 */
package app.childlock;

import android.app.Activity;
import android.view.View;

import app.epg.Device;
import api.request.ApiRequest;
import app.data.ApiClient;
import hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerDeleteActivity;

public final class DeviceDeleteClickListener implements View.OnClickListener {
    public final DeviceManagerDeleteActivity activity;
    public final int action;

    public DeviceDeleteClickListener(DeviceManagerDeleteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View p) {
        DeviceManagerDeleteActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                break;
            }
            case 1: {
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                break;
            }
            case 2: {
                try {
                    Device device = Device.fromContext(activity);
                    // The request carries the shown device's id and the id of the device running
                    // the app; the callback is built with action 1 so a non-200 reply shows an
                    // error dialog instead of being ignored.
                    ApiRequest req = new ApiRequest(activity.device.deviceId, device.deviceId, 2);
                    ApiClient.restoreSession(activity).executeAsync(req, new DeviceDeleteCallback(activity, 1));
                } catch (Exception e) {
                }
                break;
            }
            default: {
                // The enabled state of the confirm button acts as the gate for submission, so this
                // branch does nothing while it is disabled.
                if (activity.confirmButton.isEnabled()) {
                    activity.submitName(activity.inputView.getText());
                }
            }
        }
    }
}
