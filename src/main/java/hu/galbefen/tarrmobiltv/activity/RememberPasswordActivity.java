/*
 * Shows the password reminder screen and sends confirm-button clicks to a ClickHandler built with
 * index 9; the button is enabled explicitly on creation, whatever the layout sets.
 */
package hu.galbefen.tarrmobiltv.activity;

import app.ui.ClickHandler;

import app.screens.BaseActivity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Switch;

import hu.galbefen.tarrmobiltv.R;

public class RememberPasswordActivity extends BaseActivity {
  public Button confirmButton;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.rememberpasswd_layout);

    Switch switchView = (Switch) findViewById(R.id.confirmSwitch);

    confirmButton = findViewById(R.id.confirmButton);
    confirmButton.setEnabled(true);
    confirmButton.setOnClickListener(new ClickHandler(this, 9));
  }
}
