/*
 * Dialog button handler that does nothing for any kind. Closing the dialog on the press is left to
 * the standard alert button behaviour, and kind does not change the outcome.
 */
package app.screens;

import android.content.DialogInterface;

import hu.galbefen.tarrmobiltv.activity.DeviceRegActivity;
import hu.galbefen.tarrmobiltv.activity.LoginActivity;
import hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerDeleteActivity;

public final class DialogNoOpClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogNoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
