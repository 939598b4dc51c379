/*
 * Attaches an expanded big-text style to the platform Notification.Builder held by the given
 * holder; bigText should be set before applyToBuilder is called, because that call reads it.
 */
package app.compat;

import android.app.Notification;

import app.common.NotificationStyle;
import app.notification.PlatformBuilderHolder;

public final class BigTextNotificationStyle extends NotificationStyle {

  /**
   * Text shown in the expanded form of the notification.
   */
  public CharSequence bigText;

  @Override
  public final void applyToBuilder(PlatformBuilderHolder builder) {
    // Constructing the style with a builder registers it on that builder, so the returned style
    // needs no reference; a null big content title makes the expanded view use the normal title.
    new Notification.BigTextStyle((Notification.Builder) builder.platformBuilder)
      .setBigContentTitle(null)
      .bigText(bigText);
  }

  @Override
  public final String getStyleClassName() {
    return "androidx.core.app.NotificationCompat$BigTextStyle";
  }

  public BigTextNotificationStyle() {
    super(0);
  }
}
