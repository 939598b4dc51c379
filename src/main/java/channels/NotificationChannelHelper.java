/*
 * Builds the two notification channels and tags notification builders with their ids; on Android 8
 * and later a notification posts only if its builder's channel id matches a channel already
 * registered with the NotificationManager.
 */
package channels;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's notification channels (API 26 and up): push messages on "tarrmobilTV", show
 * reminders on "reminder".
 */
public final class NotificationChannelHelper {
    public static final String PUSH_CHANNEL = "tarrmobilTV";
    public static final String REMINDER_CHANNEL = "reminder";

    /**
     * Both channels use high importance, so their notifications may appear as heads-up alerts.
     */
    public static NotificationChannel createPushChannel() {
        return new NotificationChannel(PUSH_CHANNEL, "Értesítések", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyPushChannel(Notification.Builder builder) {
        builder.setChannelId(PUSH_CHANNEL);
    }

    public static NotificationChannel createReminderChannel() {
        return new NotificationChannel(REMINDER_CHANNEL, "Emlékeztetők", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyReminderChannel(Notification.Builder builder) {
        builder.setChannelId(REMINDER_CHANNEL);
    }
}
