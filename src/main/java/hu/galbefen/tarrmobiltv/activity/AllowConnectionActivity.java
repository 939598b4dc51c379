/*
 * Screen with two actions, wired as click listeners on a text link and an exit button. The static
 * visible flag is true from onCreate until onStop. If fetching the subscription helper or wiring
 * the views throws, it starts LoadActivity and closes itself.
 */
package hu.galbefen.tarrmobiltv.activity;

import player.PlayerState;
import app.epg.AppManager;

import app.screens.AllowConnectionClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import compat.CompatActivity;

import hu.galbefen.tarrmobiltv.R;

public class AllowConnectionActivity extends CompatActivity {
    public PlayerState connectionManager;
    public static boolean visible = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visible = true;

        setContentView(R.layout.allow_connection_activity);

        try {
            // Fetched first, so if this throws, neither listener is attached and the catch block's
            // fallback runs.
            connectionManager = AppManager.getInstance().getSubscriptionHelper();
            ((TextView) findViewById(R.id.allow_connection_login_with_other_account)).setOnClickListener(new AllowConnectionClickListener(this, 0));
            ((Button) findViewById(R.id.allow_connection_exit_app)).setOnClickListener(new AllowConnectionClickListener(this, 1));
        } catch (Exception e4) {
            startActivity(new Intent(this, LoadActivity.class));
            finish();

        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        visible = false;
    }
}
