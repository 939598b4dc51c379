// Stand-in for AndroidX Core (androidx.core.app.NotificationCompat.Builder, named app.compat.CharSequenceUtils
// by the app): keeps the channel, icon, title, text, intent and style, and builds a platform Notification.
// toText is NotificationCompat.Builder.limitCharSequenceLength.
package app.compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import app.common.NotificationStyle;
import app.notification.PlatformBuilderHolder;

public class CharSequenceUtils {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public NotificationStyle style;

    public CharSequenceUtils(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence toText(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public void setStyle(NotificationStyle style) {
        this.style = style;
    }

    /**
     * Unlike NotificationCompat.Builder, only icon, title, text and intent reach the platform
     * builder, and nothing cuts title or text to 5120 characters.
     */
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent);
        if (style != null) {
            PlatformBuilderHolder holder = new PlatformBuilderHolder();
            holder.platformBuilder = builder;
            style.applyToBuilder(holder);
        }
        return builder.build();
    }
}
