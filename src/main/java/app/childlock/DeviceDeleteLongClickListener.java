/*
 * On a long press, shows an alert dialog listing the current device's id, using the string
 * resource that formats that id. The OK button only dismisses it.
 */
package app.childlock;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import android.view.View;

import app.screens.DialogNoOpClickListener;
import hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerDeleteActivity;
import hu.galbefen.tarrmobiltv.R;

public final class DeviceDeleteLongClickListener implements View.OnLongClickListener {
    public final DeviceManagerDeleteActivity activity;

    public DeviceDeleteLongClickListener(DeviceManagerDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View p) {
        DeviceManagerDeleteActivity activity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertController.AlertParams params = builder.P;
        params.mIconId = android.R.drawable.ic_dialog_alert;
        params.mTitle = params.mContext.getText(R.string.hiba);
        // The device id is passed as the format argument of device_id_info, so the message always
        // names the device this screen was opened for.
        params.mMessage = activity.getString(R.string.device_id_info, activity.device.deviceId);
        builder.setPositiveButton(R.string.ok, new DialogNoOpClickListener(2)).show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
