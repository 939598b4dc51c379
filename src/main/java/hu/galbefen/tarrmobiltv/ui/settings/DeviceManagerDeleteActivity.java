/*
 * Detail screen for one device, passed in the intent as "device" together with its "profile" Epg,
 * where the device can be renamed or deleted. Renames go through submitName, reached here from the
 * keyboard's done action. Toolbar, delete and apply clicks go to DeviceDeleteClickListener with
 * codes 0 to 3, and a long press on the logo goes to DeviceDeleteLongClickListener. The delete
 * button is disabled for the device running the app and when the profile's offset is above 0.
 */
package hu.galbefen.tarrmobiltv.ui.settings;

import input.InputTextWatcher;
import app.epg.Device;
import app.epg.Epg;

import app.screens.BaseActivity;

import api.request.ApiRequest;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.CustomToolbar;
import hu.galbefen.tarrmobiltv.view.InputView;
import hu.galbefen.tarrmobiltv.view.TarrImageView;

import app.childlock.DeviceDeleteCallback;
import app.childlock.DeviceDeleteClickListener;
import app.childlock.DeviceDeleteLongClickListener;

import app.data.ApiClient;

import util.DateHelper;

public class DeviceManagerDeleteActivity extends BaseActivity implements TextView.OnEditorActionListener {
    public Button confirmButton;
    public InputView inputView;
    public Device device;
    public Epg profile;

    /**
     * Stores the new name on the device and sends it as ApiRequest code 5 over the restored
     * session, with DeviceDeleteCallback code 0 receiving the reply. With no device nothing
     * happens. An empty name falls back to vendor and model, so vendor A and model B give "A B".
     * Exceptions while building or sending the request are swallowed.
     */
    public final void submitName(String name) {
        if (this.device != null) {
            if (name.length() == 0) {
                name = this.device.vendor + " " + this.device.model;
            }
            this.device.deviceName = name;
            try {
                ApiRequest request = new ApiRequest(this.device, 5);
                ApiClient.restoreSession(this).executeAsync(request, new DeviceDeleteCallback(this, 0));
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_manager_delete);
        // Both extras are required, because device and profile are read below without null checks.
        this.device = (Device) getIntent().getSerializableExtra("device");
        this.profile = (Epg) getIntent().getSerializableExtra("profile");
        CustomToolbar customToolbar = (CustomToolbar) findViewById(R.id.device_delete_toolbar);
        customToolbar.setOnMenuClick(new DeviceDeleteClickListener(this, 0));
        customToolbar.setOnNavigationClick(new DeviceDeleteClickListener(this, 1));
        TarrImageView tarrImageView = (TarrImageView) findViewById(R.id.device_logo);
        Button deleteButton = (Button) findViewById(R.id.delete_button);
        deleteButton.setEnabled(true);
        deleteButton.setOnClickListener(new DeviceDeleteClickListener(this, 2));
        InputTextWatcher fieldTextWatcher = new InputTextWatcher(this, 2);
        InputView inputView = (InputView) findViewById(R.id.input);
        this.inputView = inputView;
        inputView.setButtonImageResource(R.drawable.ic_edit);
        this.inputView.setTitle(getString(R.string.device_manager_rename_hint));
        this.inputView.getField().setImeOptions(EditorInfo.IME_ACTION_DONE);
        this.inputView.getField().setOnEditorActionListener(this);
        tarrImageView.setOnLongClickListener(new DeviceDeleteLongClickListener(this));
        TextView cautionText = (TextView) findViewById(R.id.caution_title);
        // The caution text starts empty and only gets text from the two checks at the end.
        cautionText.setText((CharSequence) null);
        TextView nameText = (TextView) findViewById(R.id.info_name);
        TextView dateText = (TextView) findViewById(R.id.info_date);
        Button applyButton = (Button) findViewById(R.id.apply_button);
        this.confirmButton = applyButton;
        applyButton.setOnClickListener(new DeviceDeleteClickListener(this, 3));
        // The current name is filled in before the watcher is added, so setting it here does not
        // reach the watcher. Apply starts disabled and grey.
        this.inputView.getField().setText(this.device.deviceName);
        this.confirmButton.setEnabled(false);
        this.confirmButton.setTextColor(getResources().getColor(R.color.color_gray_400));
        this.inputView.getField().addTextChangedListener(fieldTextWatcher);
        nameText.setText(this.device.vendor + " " + this.device.model);
        dateText.setText(String.format(getResources().getString(R.string.device_manager_registration_date), DateHelper.format(this.device.registeredAt, "yyyy.MM.dd. HH:mm")));
        tarrImageView.setImageFromUrl(this.device.logo2);
        if (Device.fromContext(getApplicationContext()).deviceId.equals(this.device.deviceId)) {
            cautionText.setText(getString(R.string.device_manager_caution_this));
            deleteButton.setEnabled(false);
            deleteButton.setTextColor(getResources().getColor(R.color.color_gray_400));
        }
        // This runs after the this-device check, so when both conditions hold, the profile caution
        // text replaces the first one.
        if (this.profile.offset > 0) {
            cautionText.setText(getString(R.string.device_manager_caution_profile));
            deleteButton.setEnabled(false);
            deleteButton.setTextColor(getResources().getColor(R.color.color_gray_400));
        }
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other actions return false, so the field's default handling still applies. Done hides
        // the keyboard, submits the field text and consumes the action.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        submitName(this.inputView.getText());
        return true;
    }
}
