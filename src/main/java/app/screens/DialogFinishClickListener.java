/*
 * Dialog button handler that closes the screen it was made for. The mode names the expected
 * activity type: 0 the load screen, 1 the player, any other value the device-delete screen.
 */
package app.screens;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import app.player.PlayerActivity;
import hu.galbefen.tarrmobiltv.activity.LoadActivity;
import hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerDeleteActivity;

public final class DialogFinishClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public DialogFinishClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppCompatActivity activity = this.activity;
        // The activity's real type must match the mode. Another type throws ClassCastException
        // when the button is pressed.
        switch (mode) {
            case 0:
                ((LoadActivity) activity).finish();
                return;
            case 1:
                ((PlayerActivity) activity).finish();
                return;
            default:
                ((DeviceManagerDeleteActivity) activity).finish();
                return;
        }
    }
}
