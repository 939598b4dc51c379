package listeners;

import android.content.Intent;
import android.view.View;

import api.request.ApiRequest;
import app.data.ApiClient;
import app.epg.Device;
import app.ui.SwitchCallback;
import hu.galbefen.tarrmobiltv.activity.DeviceRegActivity;
import hu.galbefen.tarrmobiltv.activity.DeviceRegDelActivity;

/**
 * Click listeners that carry one argument, picked by kind. 2 (DeviceRegActivity's device rows):
 * the argument device opens in DeviceRegDelActivity, whose result comes back to DeviceRegActivity.
 * 4 (DeviceRegDelActivity): the argument device is deleted from the account (type 2 DELETE);
 * SwitchCallback's default branch hands the outcome back as the activity's result.
 */
public final class ArgumentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ArgumentClickListener(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                DeviceRegActivity activity = (DeviceRegActivity) target;
                Intent intent = new Intent(activity, DeviceRegDelActivity.class);
                intent.putExtra("device", (Device) argument);
                activity.resultLauncher.a(intent);
                return;
            }
            default:
                DeviceRegDelActivity activity = (DeviceRegDelActivity) target;
                Device device = (Device) argument;
                try {
                    // The device to delete goes in the path, this device as currentDeviceId.
                    ApiRequest request = new ApiRequest(device.deviceId, Device.fromContext(activity).deviceId, 2);
                    ApiClient.restoreSession(activity).executeAsync(request, new SwitchCallback(activity, 19));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
