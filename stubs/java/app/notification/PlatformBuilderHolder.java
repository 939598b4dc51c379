// Stand-in for AndroidX core's NotificationCompatBuilder (androidx.core.app.NotificationBuilderWithBuilderAccessor):
// holds the platform Notification.Builder.
package app.notification;

public class PlatformBuilderHolder {
    public Object platformBuilder;
}
