package app.childlock;

import android.view.View;

import app.screens.DialogNoOpClickListener;
import hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerDeleteActivity;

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
        params.e = params.a.getText(2132017195);
        params.g = activity.getString(2132017305, activity.device.deviceId);
        builder.setPositiveButton(2132017620, new DialogNoOpClickListener(2)).a();
        return true;
    }
}
