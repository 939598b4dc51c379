package input;

import android.text.Editable;
import android.text.TextWatcher;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.activity.LoginActivity;
import hu.galbefen.tarrmobiltv.ui.settings.DeviceManagerDeleteActivity;
import hu.galbefen.tarrmobiltv.view.InputView;

/**
 * Text watcher for input fields, picked by kind. 0 (InputView): passes the events on to the view's
 * own textWatcher and sets the button icon (type 0: clear icon while there is text; type 1: the
 * eye unless an eye is shown). 1 (LoginActivity): typing clears the login error look of both
 * fields. 2 (DeviceManagerDeleteActivity): a changed name enables the confirm button.
 */
public final class InputTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public InputTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (kind == 0) {
            TextWatcher watcher = ((InputView) target).textWatcher;
            if (watcher != null) watcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (kind == 0) {
            TextWatcher watcher = ((InputView) target).textWatcher;
            if (watcher != null) watcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0: {
                InputView inputView = (InputView) target;
                if (inputView.inputType == 0) {
                    inputView.setButtonImageResource(s.length() != 0 ? R.drawable.ic_input_clear : 0);
                } else if (inputView.inputType == 1 && inputView.buttonImageResource != R.drawable.ic_eye_shown) {
                    inputView.setButtonImageResource(R.drawable.ic_eye_hidden);
                }
                TextWatcher watcher = inputView.textWatcher;
                if (watcher != null) watcher.afterTextChanged(s);
                return;
            }
            case 1: {
                LoginActivity activity = (LoginActivity) target;
                activity.usernameInput.setEnabled(true);
                activity.passwordInput.setEnabled(true);
                return;
            }
            default: {
                ((DeviceManagerDeleteActivity) target).confirmButton.setEnabled(true);
                return;
            }
        }
    }
}
