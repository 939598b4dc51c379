/*
 * Handles push messages and token refreshes. A message with a data payload becomes a big-text
 * notification that opens MainActivity with the pushed title and body as extras, and the same two
 * values are also kept in AppManager's static fields. After that, a missing notification part is
 * rebuilt from the raw bundle when MainNavigationHelper accepts it, and its body is logged. A new
 * token is sent to the server together with the device id through a restored ApiClient session.
 */
package hu.galbefen.tarrmobiltv.utilities;

import hu.galbefen.tarrmobiltv.R;
import channels.NotificationChannelHelper;

import com.google.firebase.messaging.RemoteMessage;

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

import org.json.JSONException;

import app.compat.BigTextNotificationStyle;
import app.compat.CharSequenceUtils;

public class TarrFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Log.d("ExampleFire", "From: " + message.bundle.getString("from"));

        // Check if message contains a data payload.
        if (message.getData().size() > 0) {
            Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and hands it
            // the new extras instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("pushtitle",message.getData().get("title"));
            intent.putExtra("pushbody",message.getData().get("body"));
            // A later push overwrites these static values, so they hold only the most recent title
            // and body.
            AppManager.cookieName = message.getData().get("title");
            AppManager.cookieValue = message.getData().get("body");
            PendingIntent pendingIntent;
            // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is combined
            // with FLAG_UPDATE_CURRENT. Earlier versions use FLAG_UPDATE_CURRENT alone. With
            // request code 0, each push replaces the previous extras.
            if (Build.VERSION.SDK_INT >= 31) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            Log.d("ExampleFire", "Message data payload: " + message.getData());
            Notification.Builder notificationBuilder = new Notification.Builder(this.getApplicationContext());


            Map ms=message.getData();
            // The notification is built with the channel id "tarrmobilTV". Its title, text and
            // big-text body all come from the same data map, whose values are cast to
            // CharSequence.
            CharSequenceUtils notificationCompat = new CharSequenceUtils(this.getApplicationContext(), "tarrmobilTV");
            notificationCompat.notification.icon = R.drawable.ic_notification;
            notificationCompat.contentTitle = CharSequenceUtils.toText((CharSequence) ms.get("title"));
            notificationCompat.contentText = CharSequenceUtils.toText((CharSequence) ms.get("body"));
            notificationCompat.contentIntent = pendingIntent;
            BigTextNotificationStyle notificationStyle = new BigTextNotificationStyle();
            notificationStyle.bigText = CharSequenceUtils.toText((CharSequence) ms.get("body"));
            notificationCompat.setStyle(notificationStyle);
            Notification notification = notificationCompat.build();


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelHelper.applyPushChannel(notificationBuilder);
            }

            NotificationManager notificationManager = (NotificationManager) this.getApplication().getSystemService(NOTIFICATION_SERVICE);

            // On O and later a notification is posted to a channel, so the push channel is
            // registered before notify. Registering it again on later pushes is accepted by the
            // system.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel notificationChannel = NotificationChannelHelper.createPushChannel();

                notificationManager.createNotificationChannel(notificationChannel);
            }
            // With the fixed id 1, each new push replaces the previous push notification instead
            // of adding another.
            notificationManager.notify(1, notification);
        }

        // A message without a notification part gets one built from its bundle, but only when
        // MainNavigationHelper.isValidBundle accepts that bundle.
        if (message.notification == null) {

            Bundle bundle = message.bundle;

            if(MainNavigationHelper.isValidBundle(bundle)) {
                message.notification = new RemoteMessage.Notification(new MainNavigationHelper(bundle));
            }

        }

        if (message.notification != null) {

            if (message.notification == null) {

                Bundle bundle = message.bundle;

                if(MainNavigationHelper.isValidBundle(bundle)) {
                    message.notification = new RemoteMessage.Notification(new MainNavigationHelper(bundle));
                }

            }

            // This is reached only when a notification part exists, either from the message itself
            // or from the bundle step above.
            Log.d("ExampleFire", "Message Notification Body: " + message.notification.body);
        }
    }

    @Override
    public final void onNewToken(String token) {
        Log.d("ExampleFire", "Refreshed token received");

        try {
            // The request pairs the device id read from the context with the new token.
            ApiRequest sendPushToken = new ApiRequest(Device.fromContext(getApplicationContext()).deviceId, token, 14);

            ApiClient.restoreSession(getApplicationContext()).executeRequest(sendPushToken);
        } catch (AuthRequiredException | IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
