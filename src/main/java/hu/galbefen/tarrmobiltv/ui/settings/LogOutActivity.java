/*
 * Log-out screen: the logout button and the cancel text both send their clicks to
 * LogOutClickListener, with codes 0 and 1.
 */
package hu.galbefen.tarrmobiltv.ui.settings;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import activity.CompatActivity;

import hu.galbefen.tarrmobiltv.R;

import app.childlock.LogOutClickListener;

/**
 * Extends CompatActivity, while the other settings screens here extend BaseActivity.
 */
public class LogOutActivity extends CompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_out);

        Button button = findViewById(R.id.logout_button);
        button.setOnClickListener(new LogOutClickListener(this,0));

        TextView cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(new LogOutClickListener(this, 1));
    }
}
