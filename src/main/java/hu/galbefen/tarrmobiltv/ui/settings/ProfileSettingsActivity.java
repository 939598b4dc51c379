/*
 * Profile screen showing the saved username, an avatar and a days value filled in by an observer
 * of the profile. Toolbar and profile button clicks go to ProfileClickListener with codes 0 to 2.
 * It also registers an ActivityReceiver for the "finish_login_activity" broadcast on the
 * application context, and unregisters it in onDestroy.
 */
package hu.galbefen.tarrmobiltv.ui.settings;

import observers.ObserverCallback;
import receivers.ActivityReceiver;
import profile.ProfileViewModel;

import app.screens.BaseActivity;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;


import app.data.ApiClient;
import androidx.lifecycle.ViewModelProvider;
import compat.ReceiverCompat;

import api.client.AuthRequiredException;
import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.view.CustomToolbar;

import app.childlock.ProfileClickListener;

public class ProfileSettingsActivity extends BaseActivity {
    public ActivityReceiver receiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_settings);

        CustomToolbar toolbar = findViewById(R.id.profile_toolbar);
        toolbar.setOnMenuClick(new ProfileClickListener(this, 0));
        toolbar.setOnNavigationClick(new ProfileClickListener(this, 1));

        TextView profile_name = findViewById(R.id.profile_name);
        TextView days = findViewById(R.id.days);
        ImageView imageView = findViewById(R.id.image);
        Button button = findViewById(R.id.profile_button);

        ProfileViewModel profileViewModel = (ProfileViewModel) new ViewModelProvider(this).get(ProfileViewModel.class);
        try {
            ApiClient apiClient = ApiClient.restoreSession(this);
            String username = (String) apiClient.username;
            // A session without a username or password jumps to the empty catch, leaving name,
            // days and avatar unset. The button listener and receiver below are still set up,
            // since they follow the try.
            if (username == null || apiClient.passwd == null) {
                throw new AuthRequiredException();
            }
            profile_name.setText(username);
            // The observer gets the days TextView rather than the activity, and is removed when
            // this activity is destroyed.
            profileViewModel.getProfile().observe(this, new ObserverCallback(days, 8));
            imageView.setImageResource(R.drawable.avatar);
        } catch (Exception ignored) {
        }

        button.setOnClickListener(new ProfileClickListener(this, 2));

        this.receiver = new ActivityReceiver(this, 10, false);
        // From API 26 on, registration goes through ReceiverCompat; older versions call
        // registerReceiver directly.
        if (Build.VERSION.SDK_INT >= 26) {
            ReceiverCompat.register(getApplicationContext(), receiver, new IntentFilter("finish_login_activity"));
        } else {
            getApplicationContext().registerReceiver(this.receiver, new IntentFilter("finish_login_activity"));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // The receiver was registered on the application context
            getApplicationContext().unregisterReceiver(this.receiver);
        } catch (Exception e) {
            // Unregistering throws if the receiver isn't registered; the error is only logged.
            Log.e("asd", "ProfileSettings onDestroy: ", e);
        }
    }
}
