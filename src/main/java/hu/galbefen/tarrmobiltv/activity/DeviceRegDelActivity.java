/*
 * Shows one registered device, passed as the serializable "device" extra, with its name, vendor
 * and model, registration date and logo. The delete button gets a listener carrying that device,
 * and the help text gets its own listener.
 */
package hu.galbefen.tarrmobiltv.activity;

import listeners.ArgumentClickListener;

import util.DateHelper;

import app.epg.Device;

import app.screens.BaseActivity;

import app.ui.ClickHandler;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

public class DeviceRegDelActivity extends BaseActivity {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_device_reg_delete);
        TarrImageView logoView = (TarrImageView) findViewById(R.id.reg_del_logo);
        TextView deviceName = (TextView) findViewById(R.id.reg_del_name);
        TextView deviceType = (TextView) findViewById(R.id.reg_del_model);
        TextView regDate = (TextView) findViewById(R.id.reg_del_date);
        // The extra must be present; with a null device, the first field read below throws a
        // NullPointerException.
        Device device = (Device) getIntent().getSerializableExtra("device");
        ((TextView) findViewById(R.id.reg_del_help)).setOnClickListener(new ClickHandler(this, 7));
        ((Button) findViewById(R.id.reg_del_del)).setOnClickListener(new ArgumentClickListener(this, 4, device));
        deviceName.setText(device.deviceName);
        deviceType.setText(device.vendor + " " + device.model);
        // The date is formatted as year, month and day separated by dots, with a trailing dot,
        // then inserted into the reg_del_date string.
        regDate.setText(String.format(getResources().getString(R.string.reg_del_date), DateHelper.format(device.registeredAt, "yyyy.MM.dd.")));
        logoView.setImageFromUrl(device.logo2);
    }
}
