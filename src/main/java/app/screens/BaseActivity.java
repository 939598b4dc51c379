/*
 * Base screen that reacts to connectivity changes. onCreate shares the AppManager singleton
 * through session and makes the window extend without layout limits. It also registers an
 * ActivityReceiver, built with this activity, for connectivity-change broadcasts, and onDestroy
 * unregisters it. onConnectivityChanged, from ConnectivityListener, turns a state number into a
 * screen: the permission prompt or the lost-connection screen.
 */
package app.screens;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.epg.AppManager;
import hu.galbefen.tarrmobiltv.activity.AllowConnectionActivity;
import hu.galbefen.tarrmobiltv.activity.LostConnectionActivity;
import network.ConnectivityListener;
import receivers.ActivityReceiver;
public abstract class BaseActivity extends AppCompatActivity implements ConnectivityListener {
    public ActivityReceiver connectivityReceiver;
    public AppManager session;

    @Override
    public final void onConnectivityChanged(int state) {
        // State 4 opens the permission prompt, but only while it is not already visible, so
        // repeated events don't stack copies of it.
        if (state == 4) {
            if (!AllowConnectionActivity.visible) {
                startActivity(new Intent(this, AllowConnectionActivity.class));
            }
        } else if (state == 2 || state == 3) {
            Intent intent = new Intent(this, LostConnectionActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent.putExtra("status", state == 2 ? "NO_NETWORK" : "NO_WIFI"));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.session = AppManager.getInstance();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ActivityReceiver receiver = new ActivityReceiver(this, 1);
        this.connectivityReceiver = receiver;
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityReceiver receiver = this.connectivityReceiver;
        // The receiver is only set in onCreate, so it is null if registration never happened.
        // Unregistering a receiver that was never registered would throw IllegalArgumentException.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}
