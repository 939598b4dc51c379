/*
 * Builds the login screen: both credential fields share one text watcher, each tappable view gets
 * its own LoginClickListener, and a receiver listens for a "finish_login_activity" broadcast for
 * as long as the activity lives. The receiver is registered in onCreate and removed in onDestroy,
 * both on the application context, because Android only unregisters a receiver on the context it
 * was registered with.
 */
package hu.galbefen.tarrmobiltv.activity;

import compat.ReceiverCompat;

import receivers.ActivityReceiver;

import input.InputTextWatcher;
import app.screens.BaseActivity;
import app.screens.LoginClickListener;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.InputView;

public class LoginActivity extends BaseActivity {
  public InputView usernameInput;
  public InputView passwordInput;
  public Button loginButton;
  public ActivityReceiver finishReceiver;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_layout);

    // One watcher instance serves both fields, so any state it keeps is shared between username
    // and password edits.
    InputTextWatcher inputWatcher = new InputTextWatcher(this, 1);

    usernameInput = (InputView) findViewById(R.id.name);
    usernameInput.textWatcher = inputWatcher;

    passwordInput = (InputView) findViewById(R.id.password);
    passwordInput.textWatcher = inputWatcher;

    // setAutofillHints exists only from API 26, so older devices skip the hints.
    if (Build.VERSION.SDK_INT >= 26) {
      usernameInput.setAutofillHints(new String[]{"username"});
      passwordInput.setAutofillHints(new String[]{"password"});
    }

    LinearLayout emailLoginLayout = (LinearLayout) findViewById(R.id.email_login_layout);
    // The four listeners share one class and differ only by the index, 0 to 3, passed when each is
    // created.
    emailLoginLayout.setOnClickListener(new LoginClickListener(this, 0));

    TextView resendVerificationTextView = (TextView) findViewById(R.id.verification);
    resendVerificationTextView.setOnClickListener(new LoginClickListener(this, 1));

    TextView rememberPasswdTextView = (TextView) findViewById(R.id.rememberPasswd);
    rememberPasswdTextView.setOnClickListener(new LoginClickListener(this, 2));

    loginButton = (Button) findViewById(R.id.loginButton);
    loginButton.setOnClickListener(new LoginClickListener(this, 3));

    this.finishReceiver = new ActivityReceiver(this, 5, false);

    if (Build.VERSION.SDK_INT >= 26) {
      ReceiverCompat.registerExported(getApplicationContext(), finishReceiver, new IntentFilter("finish_login_activity"));
    } else {
      getApplicationContext().registerReceiver(finishReceiver, new IntentFilter("finish_login_activity"));
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // Unregistering throws IllegalArgumentException if the receiver is not registered; the catch
    // only logs it, so teardown still completes.
    try {
      getApplicationContext().unregisterReceiver(finishReceiver);
    } catch (Exception e) {
      Log.d("DEBUG", "onDestroy " + e.getMessage());
    }
  }
}
