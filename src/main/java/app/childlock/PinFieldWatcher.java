/*
 * Drives the child-lock PIN fields on each text change. It moves focus along the digit fields,
 * hides the keyboard when a last field is filled, sets status messages, and enables or disables
 * the submit button. Which fields matter depends on whether ApiClient has a stored PIN. Without
 * one, only the four first-PIN fields are used. With one, the four newPinDigit fields must match
 * the stored PIN and the four confirmation fields must differ from it. The watcher keeps no state,
 * so each call decides from the current field contents alone.
 */
package app.childlock;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.data.ApiClient;

import hu.galbefen.tarrmobiltv.ui.settings.ChildLockPinActivity;
import hu.galbefen.tarrmobiltv.R;

public final class PinFieldWatcher implements TextWatcher {
    public final ChildLockPinActivity activity;
    public final TextInputEditText firstPinDigit1;
    public final TextInputEditText firstPinDigit2;
    public final TextInputEditText firstPinDigit3;
    public final TextInputEditText firstPinDigit4;
    public final Button submitButton;
    public final TextInputEditText newPinDigit1;
    public final TextInputEditText newPinDigit2;
    public final TextInputEditText newPinDigit3;
    public final TextInputEditText newPinDigit4;
    public final TextView statusText;
    public final TextInputEditText confirmPinDigit1;
    public final TextInputEditText confirmPinDigit2;
    public final TextInputEditText confirmPinDigit3;
    public final TextInputEditText confirmPinDigit4;

    public PinFieldWatcher(ChildLockPinActivity activity, TextInputEditText firstPinDigit1, TextInputEditText firstPinDigit2, TextInputEditText firstPinDigit3, TextInputEditText firstPinDigit4, Button submitButton, TextInputEditText newPinDigit1, TextInputEditText newPinDigit2, TextInputEditText newPinDigit3, TextInputEditText newPinDigit4, TextView statusText, TextInputEditText confirmPinDigit1, TextInputEditText confirmPinDigit2, TextInputEditText confirmPinDigit3, TextInputEditText confirmPinDigit4) {
        this.activity = activity;
        this.firstPinDigit1 = firstPinDigit1;
        this.firstPinDigit2 = firstPinDigit2;
        this.firstPinDigit3 = firstPinDigit3;
        this.firstPinDigit4 = firstPinDigit4;
        this.submitButton = submitButton;
        this.newPinDigit1 = newPinDigit1;
        this.newPinDigit2 = newPinDigit2;
        this.newPinDigit3 = newPinDigit3;
        this.newPinDigit4 = newPinDigit4;
        this.statusText = statusText;
        this.confirmPinDigit1 = confirmPinDigit1;
        this.confirmPinDigit2 = confirmPinDigit2;
        this.confirmPinDigit3 = confirmPinDigit3;
        this.confirmPinDigit4 = confirmPinDigit4;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Every change re-reads the stored PIN instead of caching it, and that lookup decides the
        // mode for this call.
        ChildLockPinActivity childLockPinActivity = this.activity;
        ApiClient restoreSession = ApiClient.restoreSession(childLockPinActivity.getApplicationContext());
        Context applicationContext = childLockPinActivity.getApplicationContext();
        restoreSession.getClass();
        Button button = this.submitButton;
        // Without a stored PIN only the first four fields are handled. This branch always returns
        // early, so it disables the button itself; only four filled fields enable it again.
        if (ApiClient.getStoredPin(applicationContext) == null) {
            button.setEnabled(false);
            TextInputEditText firstDigit1 = this.firstPinDigit1;
            if (firstDigit1.length() > 0) {
                TextInputEditText firstDigit2 = this.firstPinDigit2;
                // Each filled field moves focus on to the next one. Focus ends on the first empty
                // field after the first, or on the fourth when all four are filled.
                firstDigit2.requestFocus();
                if (firstDigit2.length() > 0) {
                    TextInputEditText firstDigit3 = this.firstPinDigit3;
                    firstDigit3.requestFocus();
                    if (firstDigit3.length() > 0) {
                        TextInputEditText firstDigit4 = this.firstPinDigit4;
                        firstDigit4.requestFocus();
                        if (firstDigit4.length() > 0) {
                            InputMethodManager inputMethodManager = (InputMethodManager) childLockPinActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(firstDigit4.getWindowToken(), 0);
                            String pin = firstDigit1.getText().toString() + firstDigit2.getText().toString() + firstDigit3.getText().toString() + firstDigit4.getText().toString();
                            if (pin.length() > 3) {
                                button.setEnabled(true);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // With a stored PIN, the four newPinDigit fields take the current PIN and are checked
        // against it. The same focus cascade runs here, but without returning early, so the
        // confirmation fields are handled in the same call.
        TextInputEditText newDigit1 = this.newPinDigit1;
        if (newDigit1.length() > 0) {
            this.newPinDigit2.requestFocus();
        }
        TextInputEditText newDigit2 = this.newPinDigit2;
        if (newDigit2.length() > 0) {
            this.newPinDigit3.requestFocus();
        }
        TextInputEditText newDigit3 = this.newPinDigit3;
        if (newDigit3.length() > 0) {
            this.newPinDigit4.requestFocus();
        }
        TextInputEditText newDigit4 = this.newPinDigit4;
        TextView textView = this.statusText;
        // The check against the stored PIN runs only when all four fields are non-empty. For
        // example, with "1234" stored, typing 1, 2, 3, 4 reaches the else branch. Typing 1, 2, 3,
        // 5 shows the wrong-PIN message and empties the fields.
        if (newDigit4.length() > 0 && !newDigit1.getText().toString().equals("") && !newDigit2.getText().toString().equals("") && !newDigit3.getText().toString().equals("") && !newDigit4.getText().toString().equals("")) {
            String newPin = newDigit1.getText().toString() + newDigit2.getText().toString() + newDigit3.getText().toString() + newDigit4.getText().toString();
            if (!newPin.equals("")) {
                ApiClient restoreSession2 = ApiClient.restoreSession(childLockPinActivity.getApplicationContext());
                Context applicationContext2 = childLockPinActivity.getApplicationContext();
                restoreSession2.getClass();
                if (!newPin.equals(ApiClient.getStoredPin(applicationContext2))) {
                    textView.setText(R.string.pin_wrong_old);
                    textView.setTextColor(childLockPinActivity.getResources().getColor(R.color.pin_error));
                    if (newDigit4.length() > 0) {
                        // newDigit1 is emptied first, so the watcher calls triggered by these
                        // setText calls fail the all-filled test above and leave the message just
                        // set in place.
                        newDigit1.setText("");
                        newDigit2.setText("");
                        newDigit3.setText("");
                        newDigit4.setText("");
                    }
                } else {
                    textView.setText(R.string.pin_enter_new);
                    textView.setTextColor(childLockPinActivity.getResources().getColor(R.color.plain_option));
                    // This branch runs again on every later change while the four fields stay
                    // filled, so the message is reset and focus comes back here. The confirmation
                    // cascade below then moves focus on to the first empty confirmation field.
                    this.confirmPinDigit1.requestFocus();
                }
            } else {
                textView.setText(R.string.pin_enter_new);
                textView.setTextColor(childLockPinActivity.getResources().getColor(R.color.plain_option));
                this.confirmPinDigit1.requestFocus();
            }
        }
        TextInputEditText confirmDigit1 = this.confirmPinDigit1;
        if (confirmDigit1.length() > 0) {
            this.confirmPinDigit2.requestFocus();
        }
        TextInputEditText confirmDigit2 = this.confirmPinDigit2;
        if (confirmDigit2.length() > 0) {
            this.confirmPinDigit3.requestFocus();
        }
        TextInputEditText confirmDigit3 = this.confirmPinDigit3;
        if (confirmDigit3.length() > 0) {
            this.confirmPinDigit4.requestFocus();
        }
        TextInputEditText confirmDigit4 = this.confirmPinDigit4;
        if (confirmDigit4.length() > 0) {
            // Filling the last confirmation field hides the keyboard. The confirmation is then
            // compared with the stored PIN before the button is considered.
            InputMethodManager inputMethodManager = (InputMethodManager) childLockPinActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(confirmDigit4.getWindowToken(), 0);
            String confirmPin = confirmDigit1.getText().toString() + confirmDigit2.getText().toString() + confirmDigit3.getText().toString() + confirmDigit4.getText().toString();
            if (!confirmPin.equals("")) {
                ApiClient restoreSession3 = ApiClient.restoreSession(childLockPinActivity.getApplicationContext());
                Context applicationContext3 = childLockPinActivity.getApplicationContext();
                restoreSession3.getClass();
                // A confirmation equal to the stored PIN shows its message and clears all eight
                // fields. The next check then sees empty fields and does not enable the button.
                // Each setText calls this watcher again: the last confirmation field is cleared
                // first, so those calls skip this branch instead of recursing, and the message
                // comes after them, so they don't replace it.
                if (confirmPin.equals(ApiClient.getStoredPin(applicationContext3))) {
                    confirmDigit4.setText("");
                    newDigit2.setText("");
                    newDigit3.setText("");
                    newDigit4.setText("");
                    confirmDigit1.setText("");
                    confirmDigit2.setText("");
                    confirmDigit3.setText("");
                    newDigit1.setText("");
                    textView.setText(R.string.pin_same_as_old);
                    textView.setTextColor(childLockPinActivity.getResources().getColor(R.color.pin_error));
                }
            }
            // The button is enabled only when the four current-PIN fields still equal the stored
            // PIN and both four-field strings are longer than three characters. After the clearing
            // above, enteredPin is empty and this test fails. Example: with "1234" stored, current
            // fields "1234" and confirmation "5678", the confirmation differs, enteredPin matches,
            // both have length 4, and the button is enabled.
            String enteredPin = newDigit1.getText().toString() + newDigit2.getText().toString() + newDigit3.getText().toString() + newDigit4.getText().toString();
            if (enteredPin.length() > 3 && confirmPin.length() > 3) {
                ApiClient restoreSession4 = ApiClient.restoreSession(childLockPinActivity.getApplicationContext());
                Context applicationContext4 = childLockPinActivity.getApplicationContext();
                restoreSession4.getClass();
                if (enteredPin.equals(ApiClient.getStoredPin(applicationContext4))) {
                    button.setEnabled(true);
                }
            }
        }
        // This final check runs on every call in stored-PIN mode. It disables the button whenever
        // any of the eight fields is empty, which undoes an earlier enable as soon as a digit is
        // deleted.
        if (newDigit1.length() < 1 || newDigit2.length() < 1 || newDigit3.length() < 1 || newDigit4.length() < 1 || confirmDigit1.length() < 1 || confirmDigit2.length() < 1 || confirmDigit3.length() < 1 || confirmDigit4.length() < 1) {
            button.setEnabled(false);
        }
    }
}
