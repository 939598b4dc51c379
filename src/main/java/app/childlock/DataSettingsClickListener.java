/*
 * Routes clicks on the data settings screen to one of three outcomes, chosen by the action code
 * fixed at construction: close the screen, toggle network use, or toggle data mode.
 */
package app.childlock;

import android.view.View;

import hu.galbefen.tarrmobiltv.ui.settings.DataSettingsActivity;

public final class DataSettingsClickListener implements View.OnClickListener {
    public final DataSettingsActivity activity;
    public final int action;

    public DataSettingsClickListener(DataSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DataSettingsActivity activity = this.activity;
        // Codes 0 and 1 both close; 2 and 3 turn the network flag on and off; 4 turns data mode
        // on.
        switch (action) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                activity.finish();
                break;
            }
            case 2: {
                activity.setNetworkEnabled(true);
                break;
            }
            case 3: {
                activity.setNetworkEnabled(false);
                break;
            }
            case 4: {
                activity.setDataMode(true);
                break;
            }
            // Code 5 and any unlisted code fall through to turning data mode off.
            case 5:
            default: {
                activity.setDataMode(false);
            }
        }
    }
}
