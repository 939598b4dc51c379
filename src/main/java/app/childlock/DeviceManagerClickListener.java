/*
 * Handles clicks on the device manager screen. Codes 0 and 1 close it. Any other code opens the
 * delete screen for the clicked device, unless the activity's Epg data blocks device management.
 */
package app.childlock;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.epg.Epg;
import hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerActivity;
import hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerDeleteActivity;
import app.screens.DeviceItemView;
import hu.galbefen.tarrmobiltv.R;
public final class DeviceManagerClickListener implements View.OnClickListener {
    public final DeviceManagerActivity activity;
    public final int action;

    public DeviceManagerClickListener(DeviceManagerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DeviceManagerActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                activity.finish();
                break;
            }
            default: {
                // Clicks from other view types are ignored here, since only a DeviceItemView can
                // supply the device to pass on.
                if (v instanceof DeviceItemView) {
                    Epg profile = activity.epg;
                    int restriction = profile.offset;
                    // Blocking needs a nonzero offset and loaded data; for example offset 3 while
                    // loaded shows the warning, offset -1 while loaded does nothing, and offset 3
                    // while not loaded still opens the delete screen.
                    if (restriction != 0 && profile.loaded) {
                        if (restriction > 0) {
                            // Besides the toast, the count label is replaced permanently with the
                            // not-allowed text.
                            activity.countView.setText(R.string.device_manage_not_allowed);
                            Toast.makeText(activity.getApplicationContext(),
                                    "Az eszk\u00f6z\u00f6k kezel\u00e9se nem enged\u00e9lyezett!", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Intent intent = new Intent(activity, DeviceManagerDeleteActivity.class);
                        intent.putExtra("device", ((DeviceItemView) v).getDevice());
                        // The whole Epg object travels with the device, so the delete screen
                        // receives the same profile data checked here.
                        intent.putExtra("profile", activity.epg);
                        activity.launcher.a(intent);
                    }
                }
            }
        }
    }
}
