package listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.activity.ASZFReadView;
import hu.galbefen.tarrmobiltv.activity.LoginActivity;

/**
 * Closing buttons, picked by kind. 1 (ASZFReadView): in read-only mode it only closes; otherwise
 * the consent checkbox must be ticked, the consent is stored (prefs "user", key "0" = 387, which
 * LoadActivity checks) and the login screen opens. 7 (ChildLockPinActivity) and 8
 * (PinChangedActivity): the screen closes.
 */
public final class ReadViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ReadViewClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ASZFReadView readView = (ASZFReadView) activity;
                if (!"1".equals(readView.readonlyFlag)) {
                    if (!readView.consentCheckBox.isChecked()) {
                        Toast.makeText(readView, R.string.aszf_consent_required, Toast.LENGTH_LONG).show();
                        return;
                    }
                    SharedPreferences.Editor editor = readView.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                    editor.putInt("0", 387);
                    editor.apply();
                    readView.startActivity(new Intent(readView, LoginActivity.class));
                }
                readView.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
