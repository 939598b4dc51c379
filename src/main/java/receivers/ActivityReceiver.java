package receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.epg.AppManager;
import network.ConnectivityListener;

/**
 * One receiver for several screens; kind picks what a broadcast does. 1: the target, a
 * ConnectivityListener, is told the current network status. 5 (LoginActivity) and 10
 * (ProfileSettingsActivity): the target activity is finished.
 */
public final class ActivityReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ActivityReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ActivityReceiver(Object target, int kind, boolean unused) {
        this(target, kind);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 1:
                ((ConnectivityListener) target).onConnectivityChanged(AppManager.getInstance().getSubscriptionHelper().getStatus(context));
                return;
            default:
                ((Activity) target).finish();
                return;
        }
    }
}
