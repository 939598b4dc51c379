/*
 * Shows a lost-connection screen chosen by the "status" string extra and closes itself once
 * connectivity returns. onCreate turns the extra into an index for showStatus and registers one
 * ActivityReceiver twice: on the application context for "finish_login_activity" and on the
 * activity for connectivity-change broadcasts. onDestroy undoes both registrations and then drops
 * the receiver from the shared BroadcastRegistry.
 */
package hu.galbefen.tarrmobiltv.activity;

import compat.ReceiverCompat;

import receivers.ActivityReceiver;

import network.ConnectivityListener;
import app.epg.AppManager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import broadcast.BroadcastRegistry;

import base.StringUtils;
import base.BaseAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import util.StatusCodes;

import app.screens.LostConnectionClickListener;

import hu.galbefen.tarrmobiltv.R;

public class LostConnectionActivity extends BaseAppCompatActivity implements ConnectivityListener {
  public ActivityReceiver networkReceiver;

  public final void showStatus(int index) {
    TextView headerTextView = (TextView) findViewById(R.id.lc_title);
    TextView messageTextView = (TextView) findViewById(R.id.lc_message);

    // The index is first mapped through StatusCodes.ordinal; a result of 0 closes the screen, 2
    // swaps in the no-connection texts, and any other value leaves the layout's texts unchanged.
    switch(StatusCodes.ordinal(index)) {
      case 0:
        finish();
        break;
      case 2:
        headerTextView.setText(R.string.no_connection_header);
        messageTextView.setText(R.string.no_connection_message);
        break;
    }
  }

  @Override
  public final void onConnectivityChanged(int typeId) {
    // Only type 1 closes the screen; every other connectivity type keeps it open.
    if (typeId == 1) {
      finish();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.lost_connection_layout);

    Button buttonView = (Button) findViewById(R.id.buttonView);
    buttonView.setOnClickListener(new LostConnectionClickListener(this, 0));

    TextView textView = (TextView) findViewById(R.id.closeView);
    textView.setOnClickListener(new LostConnectionClickListener(this, 1));

    this.networkReceiver = new ActivityReceiver(this, 1);
    if (Build.VERSION.SDK_INT >= 26) {
      ReceiverCompat.registerReceiver(getApplicationContext(), networkReceiver, new IntentFilter("finish_login_activity"));
    } else {
      getApplicationContext().registerReceiver(networkReceiver, new IntentFilter("finish_login_activity"));
    }

    // This second registration uses the activity context, so it has to be undone on the activity,
    // which onDestroy does first.
    IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    registerReceiver(networkReceiver, intentFilter);
    AppManager.getInstance().getSubscriptionHelper();
    Intent intent = getIntent();
    String status = intent.getStringExtra("status");
    int index = 0;
    // A missing extra makes onCreate throw, so every caller must put a status string in the
    // intent.
    if (status == null) {
      throw new NullPointerException("Name is null");
    } else {
      // Each name maps to a fixed index before showStatus sees it; for example "NO_NETWORK"
      // becomes 2.
      switch(status) {
        case "OK":
          index = 1;
          break;
        case "NO_NETWORK":
          index = 2;
          break;
        case "NO_WIFI":
          index = 3;
          break;
        case "SURE":
          index = 4;
          break;
        default:
          // Any status string outside the four cases throws here, before showStatus runs.
          throw new IllegalArgumentException("No enum constant hu.galbefen.tarrmobiltv.utilities.NetworkManager.NetworkStatus." + status);
      }

      showStatus(index);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    unregisterReceiver(networkReceiver);
    try {
      // Also registered on the application context for "finish_login_activity"; where both
      // registrations are tracked as one, the first unregister has dropped it already.
      getApplicationContext().unregisterReceiver(networkReceiver);
    } catch (IllegalArgumentException e) {
    }
    // Drops the receiver from the shared broadcast registry
    Context applicationContext = getApplicationContext();
    BroadcastRegistry registry;
    // The registry is a lazily created singleton; the null check and the creation happen under one
    // lock, so concurrent callers end up sharing one instance.
    synchronized (BroadcastRegistry.lock) {
      if (BroadcastRegistry.instance == null) {
        BroadcastRegistry.instance = new BroadcastRegistry(applicationContext.getApplicationContext());
      }
      registry = BroadcastRegistry.instance;
    }
    ActivityReceiver receiver = networkReceiver;
    HashMap receivers = registry.receivers;
    // Removal runs under the map's own lock; remove returns null when the receiver was never
    // recorded, and then nothing else runs.
    synchronized (receivers) {
      ArrayList list = (ArrayList) registry.receivers.remove(receiver);
      if (list != null) {
        int last = list.size() - 1;
        if (last >= 0) {
          StringUtils.check(list.get(last));
          throw null;
        }
      }
    }
  }
}
