/*
 * Handles the server reply to a device request on the delete screen. A 200 status sets RESULT_OK
 * and closes the activity so the caller sees success. With action 0 any other status is silently
 * ignored. With any other action it shows an error dialog carrying the server's status message and
 * reports RESULT_CANCELED.
 */
package app.childlock;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import android.app.Activity;

import app.screens.DialogFinishClickListener;
import api.client.ApiCallback;
import api.response.BaseResponse;
import hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerDeleteActivity;
import hu.galbefen.tarrmobiltv.R;

public final class DeviceDeleteCallback implements ApiCallback {
    public final DeviceManagerDeleteActivity activity;
    public final int action;

    public DeviceDeleteCallback(DeviceManagerDeleteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse res) {
        DeviceManagerDeleteActivity activity = this.activity;
        // Only action 0 ignores failures; every other code gets the error-dialog path.
        switch (action) {
            case 0: {
                if (res.getStatusCode() == 200) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                break;
            }
            default: {
                if (res.getStatusCode() != 200) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // The dialog is configured by writing the builder's shared parameter object
                    // directly, before the button is added and the dialog shown.
                    AlertController.AlertParams params = builder.P;
                    params.mIconId = android.R.drawable.ic_dialog_alert;
                    params.mTitle = params.mContext.getText(R.string.hiba);
                    params.mMessage = res.getStatusMessage();
                    builder.setPositiveButton(R.string.ok, new DialogFinishClickListener(activity, 2)).show();
                    // The activity stays open behind the dialog; the result is only set here,
                    // while closing is left to the dialog's button listener.
                    activity.setResult(Activity.RESULT_CANCELED);
                } else {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }
        }
    }
}
