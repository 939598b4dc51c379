/*
 * Handles the two buttons of the connection-permission screen. Mode 0 opens the system settings.
 * Any other mode marks the prompt as dismissed on the activity's connection manager and closes the
 * screen.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import hu.galbefen.tarrmobiltv.activity.AllowConnectionActivity;

public final class AllowConnectionClickListener implements View.OnClickListener {
    public final int mode;
    public final AllowConnectionActivity activity;

    public AllowConnectionClickListener(AllowConnectionActivity allowConnectionActivity, int i) {
        this.mode = i;
        this.activity = allowConnectionActivity;
    }

    @Override
    public final void onClick(View view) {
        AllowConnectionActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intent intent = new Intent("android.settings.SETTINGS");
                activity.startActivity(intent);
                return;
            default:
                // The flag is set before finish(), so it is already on the connection manager by
                // the time the screen goes away.
                activity.connectionManager.dismissed = true;
                activity.finish();
                return;
        }
    }
}
