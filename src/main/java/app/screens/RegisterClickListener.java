/*
 * Click handler for the registration screen. Mode 0 opens the web registration page in a viewer
 * app, and any other mode closes the screen, returning to the one below it.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import hu.galbefen.tarrmobiltv.activity.RegisterActivity;

public final class RegisterClickListener implements View.OnClickListener {
    public final int mode;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity registerActivity, int mode) {
        this.mode = mode;
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        RegisterActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://portal.provider.example/jsf/regisztracio/regisztracio.xhtml")));
                return;
            default:
                activity.finish();
                return;
        }
    }
}
