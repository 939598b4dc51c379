/*
 * Turns clicks on the settings menu into navigation. The action code picked at construction
 * selects which settings activity to start: profile, data, device manager, child-lock PIN or
 * log-out. The fragment stays in place underneath.
 */
package app.childlock;

import android.content.Intent;
import android.view.View;

import hu.galbefen.tarrmobiltv.ui.settings.ChildLockPinActivity;
import hu.galbefen.tarrmobiltv.ui.settings.DataSettingsActivity;
import hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerActivity;
import hu.galbefen.tarrmobiltv.ui.settings.LogOutActivity;
import hu.galbefen.tarrmobiltv.ui.settings.ProfileSettingsActivity;
import hu.galbefen.tarrmobiltv.ui.settings.SettingsFragment;

public final class SettingsNavigationListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int action;

    public SettingsNavigationListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SettingsFragment fragment = this.fragment;
        // Codes run 0 to 4 in menu order: profile, data settings, device manager, child-lock PIN,
        // log-out.
        switch (action) {
            case 0: {
                // getContext() returns null once the fragment is detached, so these intents assume
                // the click arrives while it is still attached.
                fragment.startActivity(new Intent(fragment.getContext(), ProfileSettingsActivity.class));
                break;
            }
            case 1: {
                fragment.startActivity(new Intent(fragment.getContext(), DataSettingsActivity.class));
                break;
            }
            case 2: {
                fragment.startActivity(new Intent(fragment.getContext(), DeviceManagerActivity.class));
                break;
            }
            case 3: {
                fragment.startActivity(new Intent(fragment.getContext(), ChildLockPinActivity.class));
                break;
            }
            // Code 4 and any unknown code both open the log-out screen, so an out-of-range code
            // leads there rather than failing.
            case 4:
            default: {
                fragment.startActivity(new Intent(fragment.getContext(), LogOutActivity.class));
            }
        }
    }
}
