package app.childlock;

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
                    f.f_2 builder = new f.f_2(activity);
                    f.b_2 params = builder.a;
                    params.c = android.R.drawable.ic_dialog_alert;
                    params.e = params.a.getText(R.string.hiba);
                    params.g = res.getStatusMessage();
                    builder.setPositiveButton(R.string.ok, new DialogFinishClickListener(activity, 2)).a();
                    activity.setResult(Activity.RESULT_CANCELED);
                } else {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }
        }
    }
}
