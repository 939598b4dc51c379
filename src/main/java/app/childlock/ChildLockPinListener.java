/*
 * Saves the child-lock PIN when a button is clicked and then always moves on to the confirmation
 * screen. It reads the stored PIN through ApiClient. If none is stored, it joins the four new-PIN
 * fields and writes the result under "pin" in the "user" preferences. If a PIN exists, the old-PIN
 * fields must match it, and the confirm fields supply the value written. The twelve input fields
 * are handed in by the activity and only read here.
 */
package app.childlock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.data.ApiClient;
import hu.galbefen.tarrmobiltv.ui.settings.ChildLockPinActivity;
import hu.galbefen.tarrmobiltv.ui.settings.PinChangedActivity;

public final class ChildLockPinListener implements View.OnClickListener {
    public final ChildLockPinActivity activity;
    public final TextInputEditText pinDigit1, pinDigit2, pinDigit3, pinDigit4, oldPinDigit1, oldPinDigit2, oldPinDigit3, oldPinDigit4, confirmPinDigit1, confirmPinDigit2, confirmPinDigit3, confirmPinDigit4;

    public ChildLockPinListener(ChildLockPinActivity activity, TextInputEditText pinDigit1, TextInputEditText pinDigit2, TextInputEditText pinDigit3, TextInputEditText pinDigit4, TextInputEditText oldPinDigit1, TextInputEditText oldPinDigit2, TextInputEditText oldPinDigit3, TextInputEditText oldPinDigit4, TextInputEditText confirmPinDigit1, TextInputEditText confirmPinDigit2, TextInputEditText confirmPinDigit3, TextInputEditText confirmPinDigit4) {
        this.activity = activity;
        this.pinDigit1 = pinDigit1;
        this.pinDigit2 = pinDigit2;
        this.pinDigit3 = pinDigit3;
        this.pinDigit4 = pinDigit4;
        this.oldPinDigit1 = oldPinDigit1;
        this.oldPinDigit2 = oldPinDigit2;
        this.oldPinDigit3 = oldPinDigit3;
        this.oldPinDigit4 = oldPinDigit4;
        this.confirmPinDigit1 = confirmPinDigit1;
        this.confirmPinDigit2 = confirmPinDigit2;
        this.confirmPinDigit3 = confirmPinDigit3;
        this.confirmPinDigit4 = confirmPinDigit4;
    }

    @Override
    public void onClick(View v) {
        // A null stored PIN marks first-time setup; any other value, including an empty string,
        // takes the change branch.
        if (ApiClient.restoreSession(activity.getApplicationContext()).getStoredPin(activity.getApplicationContext()) == null) {
            // Fields are joined as typed, so two empty fields give a two-character PIN such as
            // "12".
            String pin = pinDigit1.getText().toString() + pinDigit2.getText().toString() + pinDigit3.getText().toString() + pinDigit4.getText().toString();
            Context context = activity.getApplicationContext();
            SharedPreferences.Editor editor = context.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
            editor.putString("pin", pin);
            ApiClient.restoreSession(context);
            editor.apply();
        } else {
            String oldPin = oldPinDigit1.getText().toString() + oldPinDigit2.getText().toString() + oldPinDigit3.getText().toString() + oldPinDigit4.getText().toString();
            // The stored PIN is read again here rather than reused from the check above, so each
            // comparison sees the value then in preferences.
            if (oldPin.equals(ApiClient.restoreSession(activity.getApplicationContext()).getStoredPin(activity.getApplicationContext()))) {
                String confirmPin = confirmPinDigit1.getText().toString() + confirmPinDigit2.getText().toString() + confirmPinDigit3.getText().toString() + confirmPinDigit4.getText().toString();
                // Writing happens only when the confirmed value differs from the stored one;
                // entering the same PIN again leaves preferences untouched.
                if (!confirmPin.equals(ApiClient.restoreSession(activity.getApplicationContext()).getStoredPin(activity.getApplicationContext()))) {
                    activity.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("pin", confirmPin).apply();
                }
            }
        }

        // Reached on every path, including when the old PIN did not match, after which this screen
        // is closed.
        activity.startActivity(new Intent(activity.getApplicationContext(), PinChangedActivity.class));

        activity.finish();
    }
}
