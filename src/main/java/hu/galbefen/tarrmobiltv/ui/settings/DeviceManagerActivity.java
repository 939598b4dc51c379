/*
 * Lists the account's devices from an Epg with a count line, and reloads the profile after a
 * launched activity returns OK. onCreate registers the result launcher and observes the profile
 * from ProfileViewModel. populateDevices clears and rebuilds the list from the Epg it is given and
 * keeps that Epg in the epg field. Item clicks go to DeviceManagerClickListener with code 2, and
 * toolbar clicks with codes 0 and 1.
 */
package hu.galbefen.tarrmobiltv.ui.settings;

import profile.ProfileViewModel;

import app.epg.Device;
import app.epg.Epg;

import app.screens.BaseActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.lifecycle.ViewModelProvider;
import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.CustomToolbar;

import app.childlock.DeviceManagerClickListener;
import observers.ObserverCallback;
import app.screens.DeviceItemView;
public class DeviceManagerActivity extends BaseActivity implements ActivityResultCallback {
    public LinearLayout deviceList;
    public TextView countView;
    public ActivityResultLauncher launcher;
    public Epg epg;
    public ProfileViewModel viewModel;

    public static void populateDevices(DeviceManagerActivity deviceManagerActivity, Epg epg) {
        deviceManagerActivity.deviceList.removeAllViews();
        deviceManagerActivity.epg = epg;
        // Each item is cast to Device, so a non-Device item throws ClassCastException. Every
        // device gets an inflated, bound view with a click listener, but the view is only added
        // when offset is below 2 and loaded is false.
        for (Object item : epg.items) {
            Device device = (Device) item;
            DeviceItemView itemView = new DeviceItemView(deviceManagerActivity, null, 0);
            View.inflate(itemView.getContext(), R.layout.device_item_view, itemView);
            itemView.setDevice(device);
            itemView.setOnClickListener(new DeviceManagerClickListener(deviceManagerActivity, 2));
            if (epg.offset < 2 && !epg.loaded) {
                deviceManagerActivity.deviceList.addView(itemView);
            }
        }
        // The count shows item count over position, so 3 devices and position 5 give "3/5". An
        // offset above 0 or loaded true shows the limit text instead, so an offset of 1 still
        // lists the devices but shows the limit text.
        if (epg.offset <= 0 && !epg.loaded) {
            deviceManagerActivity.countView.setText(epg.items.size() + "/" + epg.position);
        } else {
            deviceManagerActivity.countView.setText(R.string.device_manager_limit);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Reloads the profile only on RESULT_OK. Exceptions are swallowed, leaving the list as it
        // was.
        if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
            try {
                this.viewModel.getProfile().observe(this, new ObserverCallback(this, 7));
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_manager);
        // Registers this activity to receive the result of the launched activity
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        String key = "activity_rq#" + D.getAndIncrement();
        // Registering with this activity as lifecycle owner must happen before the activity is
        // started, which calling it in onCreate satisfies. Results then arrive in
        // onActivityResult.
        this.launcher = mActivityResultRegistry.register(key, this, contract, this);
        CustomToolbar customToolbar = (CustomToolbar) findViewById(R.id.device_manager_toolbar);
        customToolbar.setOnMenuClick(new DeviceManagerClickListener(this, 0));
        customToolbar.setOnNavigationClick(new DeviceManagerClickListener(this, 1));
        this.deviceList = (LinearLayout) findViewById(R.id.device_list);
        this.countView = (TextView) findViewById(R.id.device_count);
        this.viewModel = (ProfileViewModel) new ViewModelProvider(this).get(ProfileViewModel.class);
        try {
            this.viewModel.getProfile().observe(this, new ObserverCallback(this, 7));
        } catch (Exception unused) {
            // If the profile can't be observed, the screen closes rather than staying empty.
            finish();
        }
    }
}
