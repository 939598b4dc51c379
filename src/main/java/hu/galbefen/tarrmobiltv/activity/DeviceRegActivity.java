/*
 * Device-registration form that shows the current device's vendor and model, takes a name and
 * sends a registration request with the device's details. Both form buttons send the same request,
 * falling back to a vendor-and-model name when the field is empty. The activity registers itself
 * as receiver of activity results. A RESULT_OK result shows a confirmation snackbar through the
 * shared snackbar queue and then reloads the device list through the view model. The device list
 * is observed from onCreate, and a failure there sends the user to LoginActivity.
 */
package hu.galbefen.tarrmobiltv.activity;

import app.ui.SwitchCallback;

import viewmodel.DeviceViewModel;

import manager.SnackbarQueue;
import manager.TimeoutHelper;

import app.epg.Device;

import app.screens.BaseActivity;

import api.request.ApiRequest;

import app.data.ApiClient;
import androidx.lifecycle.ViewModelProvider;
import api.client.AuthRequiredException;
import observers.ObserverCallback;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.snackbar.SnackbarContentLayout;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.InputView;

import java.util.Calendar;

import snackbar.SnackbarCallback;
import snackbar.SnackbarPopup;
import snackbar.SnackbarRecord;

public class DeviceRegActivity extends BaseActivity implements View.OnClickListener, ActivityResultCallback {
    public static final int DEFAULT_MODE;
    /**
     * Registered in onCreate with this activity as its callback, so results from it arrive in
     * onActivityResult.
     */
    public ActivityResultLauncher resultLauncher;
    public DeviceViewModel viewModel;
    public Button confirmButton;
    public Button laterButton;
    public TextView infoText;
    public LinearLayout contentLayout;
    public InputView deviceNameInput;
    /**
     * Built from the context in onCreate; onClick fills in its name and registration time before
     * sending it.
     */
    public Device device;

    static {
        DEFAULT_MODE = 0;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Only RESULT_OK shows the snackbar and reloads. Any other value does nothing.
        if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
            // Walk up from the content view to find a parent for the snackbar
            View view = findViewById(android.R.id.content);
            // Ends as the chosen snackbar parent. A plain FrameLayout is kept as a fallback while
            // the walk continues upward.
            ViewGroup group = null;
            while (true) {
                // A CoordinatorLayout ends the search at once.
                if (view instanceof CoordinatorLayout) {
                    group = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    // The FrameLayout carrying the content id ends the walk, while any other
                    // FrameLayout only becomes the fallback. If the content view is itself a
                    // FrameLayout, the loop stops on its first pass.
                    if (view.getId() == android.R.id.content) {
                        group = (ViewGroup) view;
                        break;
                    }
                    group = (ViewGroup) view;
                }
                // Climbs to the parent view; a parent that is not a View, such as the view root,
                // ends the walk.
                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
                if (view == null) {
                    break;
                }
            }
            // Reached only when no CoordinatorLayout or FrameLayout lies on the path, which
            // includes a null content view.
            if (group == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = group.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray array = context.obtainStyledAttributes(SnackbarPopup.STYLE_ATTRS);
            // The mtrl layout is used only when both style attributes resolve; if either is
            // missing (-1), the design layout is inflated.
            int resourceId = array.getResourceId(0, -1);
            int resourceId1 = array.getResourceId(1, -1);
            array.recycle();
            SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(resourceId != -1
                    && resourceId1 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, group, false);
            SnackbarPopup snackbar = new SnackbarPopup(context, group, layout, layout);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView()
                    .setText("Sikeresen törölted az eszközt.");
            // With duration 0, API 29 and higher replace it with TimeoutHelper.recommendedTimeout
            // for the snackbar's accessibility manager; older versions keep 0.
            snackbar.duration = 0;
            SnackbarQueue queue = SnackbarQueue.getInstance();
            int duration = snackbar.duration;
            if (duration == -2) {
                duration = -2;
            } else if (Build.VERSION.SDK_INT >= 29) {
                duration = TimeoutHelper.recommendedTimeout(snackbar.accessibilityManager);
            }
            SnackbarCallback callback = snackbar.managerCallback;
            Object lock = queue.lock;
            // Current and next are fields of the singleton queue, so they are changed only while
            // holding its lock.
            synchronized (lock) {
                // If this snackbar is already showing, its duration is updated, its pending
                // handler messages are dropped and the timeout restarts with the new value.
                if (queue.isCurrent(callback)) {
                    SnackbarRecord current = (SnackbarRecord) queue.current;
                    current.duration = duration;
                    ((Handler) queue.handler).removeCallbacksAndMessages(current);
                    queue.scheduleTimeout((SnackbarRecord) queue.current);
                } else {
                    SnackbarRecord next = (SnackbarRecord) queue.next;
                    // A queued record with the same callback is updated in place; otherwise the
                    // new record replaces whatever was queued next.
                    if (next != null && callback != null && next.callback.get() == callback) {
                        ((SnackbarRecord) queue.next).duration = duration;
                    } else {
                        queue.next = new SnackbarRecord(duration, callback);
                    }
                    SnackbarRecord current = (SnackbarRecord) queue.current;
                    // With nothing showing, or when cancelling the current record returns false,
                    // current is cleared and the next record is shown at once. When cancel returns
                    // true, showNext is not called here.
                    if (current == null || !queue.cancel(current, 4)) {
                        queue.current = null;
                        queue.showNext();
                    }
                }
            }

            try {
                // Reloads the device list after the snackbar is queued; any exception from it is
                // ignored.
                viewModel.loadDevices();
            } catch (Exception e) {

            }
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        // Both buttons take the same registration path.
        if (id == R.id.cont_confirm || id == R.id.cont_later) {
            String name = this.deviceNameInput.getText();
            // Empty input falls back to vendor and model, so vendor "V" and model "M1" give the
            // name "V M1".
            if (name.length() == 0) {
                name = this.device.vendor + " " + this.device.model;
            }
            this.device.deviceName = name;
            // The registration time is the moment of the click, taken from a default-time-zone
            // calendar.
            this.device.registeredAt = Calendar.getInstance().getTime();
            Device device = this.device;
            String deviceId = device.deviceId;
            String deviceName = device.deviceName;
            // The parameters mirror the device fields, and deviceLang is always sent as "hu".
            ApiRequest apiRequest = new ApiRequest(4);
            apiRequest.addParam("deviceId", deviceId);
            apiRequest.addParam("deviceName", deviceName);
            apiRequest.addParam("deviceVendor", device.vendor);
            apiRequest.addParam("deviceModel", device.model);
            apiRequest.addParam("deviceSwVersion", device.version);
            apiRequest.addParam("deviceTypeCode", device.deviceType);
            apiRequest.addParam("deviceLang", "hu");
            try {
                // If restoring the session throws AuthRequiredException, the stack trace is
                // printed and no request is sent.
                ApiClient client = ApiClient.restoreSession(this);
                SwitchCallback resultHandler = new SwitchCallback(this, 18);
                client.executeAsync(apiRequest, resultHandler);

            } catch (AuthRequiredException sessionException) {
                sessionException.printStackTrace();
                
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_device_reg_form);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Each registry key must be unique, so getAndIncrement gives every registration a new
        // numeric suffix after "activity_rq#".
        String key = "activity_rq#" + super.D.getAndIncrement();
        this.resultLauncher = super.mActivityResultRegistry.register(key, this, contract, this);
        // Scoped to this activity through ViewModelProvider, so the view model survives
        // configuration changes.
        this.viewModel = (DeviceViewModel) new ViewModelProvider(this).get(DeviceViewModel.class);
        TextView textViewHeader = (TextView) findViewById(R.id.cont_header);
        this.contentLayout = (LinearLayout) findViewById(R.id.main_content_layout);
        this.confirmButton = (Button) findViewById(R.id.cont_confirm);
        this.confirmButton.setOnClickListener(this);
        this.laterButton = (Button) findViewById(R.id.cont_later);
        this.laterButton.setOnClickListener(this);
        this.deviceNameInput = (InputView) findViewById(R.id.input_device_name);
        this.device = Device.fromContext(this);
        // The header format string receives vendor and then model as its two arguments.
        textViewHeader.setText(String.format(getResources().getString(R.string.cont_header), this.device.vendor, this.device.model));
        this.infoText = (TextView) findViewById(R.id.cont_info_txt);

        try {
            // If loadDevices throws, the user is sent to LoginActivity and this screen closes.
            viewModel.loadDevices().observe(this, new ObserverCallback(this, 2));
        } catch (Exception e) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }
}
