// Stand-in for Firebase Messaging (RemoteMessage.Notification): the body of the notification part, read from
// the push bundle that the params hold.
package push;

import navigation.MainNavigationHelper;

public class RemoteNotification {
    public final String body;

    public RemoteNotification(MainNavigationHelper params) {
        this.body = params.bundle == null ? null : params.bundle.getString("body");
    }
}
