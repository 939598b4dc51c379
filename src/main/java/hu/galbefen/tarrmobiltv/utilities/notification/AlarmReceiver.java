/*
 * Turns scheduled "reminder" broadcasts into notifications. It reads the reminder extras, drops
 * the alarm if its showtime id is no longer stored in ReminderStorage, and otherwise posts a
 * notification that opens ChannelActivity for the reminder's channel. It uses the showtime id as
 * the notification id.
 */
package hu.galbefen.tarrmobiltv.utilities.notification;

import channels.NotificationChannelHelper;

import app.common.ReminderStorage;

import app.epg.AppManager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import hu.galbefen.tarrmobiltv.R;
import hu.galbefen.tarrmobiltv.ui.channel.ChannelActivity;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        // Only broadcasts whose action is exactly "reminder" go further.
        if (!action.equals("reminder")) {
            return;
        }

        // Int extras that are missing default to 0, and string extras that are missing are null.
        int reminderSeconds = intent.getIntExtra("remindSecund", 0);
        String reminderChannel = intent.getStringExtra("remindChannel");
        String showtimeTitle = intent.getStringExtra("remindShowtimeTitle");

        int channelId = intent.getIntExtra("channelId", 0);
        int showtimeId = intent.getIntExtra("showtimeId", 0);

        context.getApplicationContext();
        AppManager.getInstance().getReminderStorage();

        // Only notify for reminders that are still stored
        if (!ReminderStorage.getReminderIds(context).contains(showtimeId)) {
            return;
        }

        Intent activityIntent = new Intent(context, ChannelActivity.class);
        activityIntent.putExtra("channelId", channelId);

        String title = context.getString(R.string.notification_title);
        // The template receives the remind seconds, the showtime title and the channel name in
        // that order, so the placeholders in notification_text must follow that order.
        String message = context.getString(
            R.string.notification_text,
            reminderSeconds,
            showtimeTitle,
            reminderChannel
        );

        // addNextIntentWithParentStack places ChannelActivity's declared parent activities beneath
        // it, so Back from the opened screen goes to a parent instead of leaving the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(activityIntent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder notificationBuilder = new Notification.Builder(context);
        notificationBuilder
            .setContentTitle(title)
            .setContentText(message)
            .setTicker("New Message Alert!")
            .setSmallIcon(R.drawable.ic_notification)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent);

        // On O and later the notification is tied to the reminder channel, and the same channel is
        // registered before posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelper.applyReminderChannel(notificationBuilder);
        }
        Notification notification = notificationBuilder.build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = NotificationChannelHelper.createReminderChannel();
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Using showtimeId as the id keeps one notification per showtime, so a repeated alarm for
        // the same showtime replaces it.
        notificationManager.notify(showtimeId, notification);
    }
}
