/*
 * Click handler for the lost-connection screen. Mode 0 asks the AppManager singleton's
 * subscription helper for a fresh status and has the screen show it. Any other mode opens the
 * system settings.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import app.epg.AppManager;
import hu.galbefen.tarrmobiltv.activity.LostConnectionActivity;

public final class LostConnectionClickListener implements View.OnClickListener {
    public final int mode;
    public final LostConnectionActivity activity;

    public LostConnectionClickListener(LostConnectionActivity lostConnectionActivity, int mode) {
        this.mode = mode;
        this.activity = lostConnectionActivity;
    }

    @Override
    public final void onClick(View view) {
        LostConnectionActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The status is recomputed on each tap, so every tap shows the value at that
                // moment.
                int status = AppManager.getInstance().getSubscriptionHelper().getStatus(activity);
                activity.showStatus(status);
                return;
            default:
                Intent intent = new Intent("android.settings.SETTINGS");
                activity.startActivity(intent);
                return;
        }
    }
}
