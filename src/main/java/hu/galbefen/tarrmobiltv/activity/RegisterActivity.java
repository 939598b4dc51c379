/*
 * Shows the registration screen and sends two taps to the same RegisterClickListener class, index
 * 0 for the register button and 1 for the email login link, so the listener's branch decides what
 * each tap does.
 */
package hu.galbefen.tarrmobiltv.activity;

import app.screens.RegisterClickListener;
import app.screens.BaseActivity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;

public class RegisterActivity extends BaseActivity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.register_layout);

    Button button = findViewById(R.id.registerButton);
    button.setOnClickListener(new RegisterClickListener(this, 0));

    TextView text = findViewById(R.id.emailLogin);
    text.setOnClickListener(new RegisterClickListener(this, 1));
  }
}
