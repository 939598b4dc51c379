package app.screens;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.epg.Device;
import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.TarrImageView;
import util.DateHelper;

public final class DeviceItemView extends FrameLayout {
    public TextView dateView;
    public TarrImageView imageView;
    public TextView titleView;
    public Device device;

    /**
     * The row's views come from device_item_view, which the caller inflates into this view first.
     */
    public void setDevice(Device device) {
        this.device = device;
        this.titleView = findViewById(R.id.device_item_name);
        this.dateView = findViewById(R.id.device_item_date);
        this.imageView = findViewById(R.id.device_item_logo);
        this.titleView.setText(device.deviceName);
        this.dateView.setText(String.format(getContext().getResources().getString(R.string.lbl_last_fmt), DateHelper.formatDate(device.registeredAt, "yyyy.MM.dd.")));
        this.imageView.setImageFromUrl(device.logo);
    }

    public Device getDevice() {
        return device;
    }

    public DeviceItemView(Context context) {
        super(context);
    }

    public DeviceItemView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Rows made in code share one id and are told apart by their position.
        setId(R.id.device_item);
    }
}
