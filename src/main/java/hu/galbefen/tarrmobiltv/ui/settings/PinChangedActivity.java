/*
 * Screen with one button whose click goes to ReadViewClickListener with code 8. Nothing else
 * happens here.
 */
package hu.galbefen.tarrmobiltv.ui.settings;

import listeners.ReadViewClickListener;

import app.screens.BaseActivity;

import android.os.Bundle;
import android.widget.Button;

import hu.galbefen.tarrmobiltv.R;

public class PinChangedActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_changed);

        Button button = findViewById(R.id.pin_changed_button);
        button.setOnClickListener(new ReadViewClickListener(this, 8));
    }
}
