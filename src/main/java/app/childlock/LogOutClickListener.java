/*
 * Handles the two buttons on the log-out screen. Code 0 clears the saved credentials and goes to
 * login. Any other code only closes the screen.
 */
package app.childlock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import hu.galbefen.tarrmobiltv.activity.LoginActivity;
import hu.galbefen.tarrmobiltv.ui.settings.LogOutActivity;

public final class LogOutClickListener implements View.OnClickListener {
    public final LogOutActivity activity;
    public final int action;

    public LogOutClickListener(LogOutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogOutActivity activity = this.activity;
        switch (action) {
            case 0: {
                // Only username and password are removed, so other entries in the "user"
                // preferences, such as the child-lock "pin", remain after logging out.
                SharedPreferences.Editor editor = activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                editor.remove("username");
                editor.remove("password");
                editor.apply();
                Intent intent = new Intent(activity, LoginActivity.class);
                // Login is started before this screen finishes, so the user lands on login rather
                // than on the previous screen.
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            default: {
                activity.finish();
            }
        }
    }
}
