/*
 * Handles clicks on the profile settings screen. Codes 0 and 1 close it, and any other code opens
 * the self-service web page in an outside app.
 */
package app.childlock;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import hu.galbefen.tarrmobiltv.ui.settings.ProfileSettingsActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileSettingsActivity activity;
    public final int action;

    public ProfileClickListener(ProfileSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ProfileSettingsActivity activity = this.activity;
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
                // This is an implicit VIEW intent; if no installed app can handle the URL,
                // startActivity throws ActivityNotFoundException.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://selfservice.example/")));
            }
        }
    }
}
