// Stand-in for Firebase Messaging (com.google.firebase.messaging.RemoteMessage): the message bundle, its data
// payload (the bundle's plain keys) and the notification part, if built.
package push;

import android.os.Bundle;

import maps.DataMap;

public class RemoteMessage {
    public final Bundle bundle;
    public RemoteNotification notification;
    public DataMap data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public DataMap getData() {
        if (data == null) {
            data = new DataMap();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }
}
