package hu.galbefen.tarrmobiltv.utilities;

import channels.NotificationChannelHelper;

import push.RemoteMessage;
import push.RemoteNotification;

import navigation.MainNavigationHelper;

import app.epg.AppManager;
import app.epg.Device;

import api.request.ApiRequest;

import app.data.ApiClient;

import api.client.AuthRequiredException;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import hu.galbefen.tarrmobiltv.activity.MainActivity;

import java.io.IOException;
import java.util.Map;

import maps.DataMap;

import org.json.JSONException;

import app.compat.BigTextNotificationStyle;
import app.compat.CharSequenceUtils;

public class TarrFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void c(RemoteMessage message) {
        Log.d("ExampleFire", "From: " + message.bundle.getString("from"));

        // Check if message contains a data payload.
        if (((DataMap) message.getData()).size > 0) {
            Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP reuse an existing MainActivity
            // instead of stacking a new one.
            intent.addFlags(67108864);
            intent.addFlags(536870912);
            intent.putExtra("pushtitle",(String) ((DataMap) message.getData()).getOrDefault("title", null));
            intent.putExtra("pushbody",(String) ((DataMap) message.getData()).getOrDefault("body", null));
            AppManager.cookieName = (String) ((DataMap) message.getData()).getOrDefault("title", null);
            AppManager.cookieValue = (String) ((DataMap) message.getData()).getOrDefault("body", null);
            PendingIntent pendingIntent;
            // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is combined
            // with FLAG_UPDATE_CURRENT. Earlier versions use FLAG_UPDATE_CURRENT alone. With
            // request code 0, each push replaces the previous extras.
            if (Build.VERSION.SDK_INT >= 31) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, 167772160);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, 134217728);
            }

            Log.d("ExampleFire", "Message data payload: " + message.getData());
            Notification.Builder notificationBuilder = new Notification.Builder(this.getApplicationContext());


            Map ms=message.getData();
            CharSequenceUtils notificationCompat = new CharSequenceUtils(this.getApplicationContext(), "tarrmobilTV");
            notificationCompat.notification.icon = 2131231338;
            notificationCompat.contentTitle = CharSequenceUtils.toText((CharSequence) ((DataMap) ms).getOrDefault("title", null));
            notificationCompat.contentText = CharSequenceUtils.toText((CharSequence) ((DataMap) ms).getOrDefault("body", null));
            notificationCompat.contentIntent = pendingIntent;
            BigTextNotificationStyle notificationStyle = new BigTextNotificationStyle();
            // The body also goes into the big-text style so the expanded notification shows it in
            // full.
            notificationStyle.bigText = CharSequenceUtils.toText((CharSequence) ((DataMap) ms).getOrDefault("body", null));
            notificationCompat.setStyle(notificationStyle);
            Notification notification = notificationCompat.build();


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelHelper.applyPushChannel(notificationBuilder);
            }

            NotificationManager notificationManager = (NotificationManager) this.getApplication().getSystemService(NOTIFICATION_SERVICE);

            // On API 26 and later the channel must be registered before notify, or the
            // notification is not shown. Creating an existing channel again is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel notificationChannel = NotificationChannelHelper.createPushChannel();

                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Uses the fixed id 1, so each new push replaces the previous push notification.
            notificationManager.notify(1, notification);
        }

        // Messages without a notification part get one built from the bundle when the bundle is
        // valid, so the body can be logged below.
        if (message.notification == null) {

            Bundle bundle = message.bundle;

            if(MainNavigationHelper.isValidBundle(bundle)) {
                message.notification = new RemoteNotification(new MainNavigationHelper(bundle));
            }

        }

        if (message.notification != null) {

            if (message.notification == null) {

                Bundle bundle = message.bundle;

                if(MainNavigationHelper.isValidBundle(bundle)) {
                    message.notification = new RemoteNotification(new MainNavigationHelper(bundle));
                }

            }

            Log.d("ExampleFire", "Message Notification Body: " + message.notification.body);
        }
    }

    @Override
    public final void d(String token) {
        Log.d("ExampleFire", "Refreshed token received");

        try {
            ApiRequest sendPushToken = new ApiRequest(Device.fromContext(getApplicationContext()).deviceId, token, 14);

            ApiClient.restoreSession(getApplicationContext()).executeRequest(sendPushToken);
        } catch (AuthRequiredException | IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
