// Stand-in for AndroidX core's NotificationCompat.Style (androidx.core.app.NotificationCompat.Style).
package app.common;

import app.notification.PlatformBuilderHolder;

public abstract class NotificationStyle {
    public final int kind;

    /**
     * NotificationCompat.Style takes no such kind argument.
     */
    public NotificationStyle(int kind) {
        this.kind = kind;
    }

    public abstract void applyToBuilder(PlatformBuilderHolder builder);

    public abstract String getStyleClassName();
}
