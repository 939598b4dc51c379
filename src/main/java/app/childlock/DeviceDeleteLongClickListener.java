package app.childlock;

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
        f.f_2 builder = new f.f_2(activity);
        f.b_2 params = builder.a;
        params.c = android.R.drawable.ic_dialog_alert;
        params.e = params.a.getText(R.string.hiba);
        params.g = activity.getString(R.string.device_id_info, activity.device.deviceId);
        builder.setPositiveButton(R.string.ok, new DialogNoOpClickListener(2)).a();
        return true;
    }
}
