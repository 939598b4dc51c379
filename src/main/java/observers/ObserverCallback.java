package observers;

import androidx.lifecycle.Observer;

/**
 * One observer for many screens; kind selects what happens with the value and target must be of
 * the type that branch casts to.
 */
public final class ObserverCallback implements Observer {
    public final int kind;
    public final Object target;

    public ObserverCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            // KIND 0 (CategoryActivity) - area VOD
            // KIND 1 (VodFilteredActivity) - area VOD
            // KIND 2 (DeviceRegActivity) - area LOGIN
            // KIND 3,4,5 (PlayerActivity subclasses) - area PLAYER
            // KIND 6 (ThematicsActivity) - area GUIDE
            // KIND 7 (DeviceManagerActivity) - area SETTINGS
            // KIND 8 (ProfileSettingsActivity, target is the days TextView) - area SETTINGS
            // KIND 9 (ShowTimeActivity) - area GUIDE
            default:
                return;
        }
    }
}
