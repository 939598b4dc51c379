package app.screens;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.epg.Device;
import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.TarrImageView;
import util.DateUtils2;

public final class DeviceItemView extends FrameLayout {
    public TextView dateView;
    public TarrImageView imageView;
    public TextView titleView;

    public void setDevice(Device device) {
        this.titleView.setText(device.deviceName);
        this.dateView.setText(String.format(getContext().getResources().getString(R.string.lbl_last_fmt), DateUtils2.formatDate(device.registeredAt, "yyyy.MM.dd.")));
        this.imageView.setImageFromUrl(device.logo);
    }

    public DeviceItemView(Context context) {
        super(context);
    }
}
