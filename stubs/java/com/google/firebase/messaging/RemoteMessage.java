// Stand-in for Firebase Messaging (com.google.firebase.messaging.RemoteMessage): the message bundle, its data
// payload (the bundle's plain keys) and the notification part (RemoteMessage.Notification), if built.
package com.google.firebase.messaging;

import android.os.Bundle;
import android.util.ArrayMap;

import java.util.Map;

import navigation.MainNavigationHelper;

public class RemoteMessage {
    public final Bundle bundle;
    public Notification notification;
    public Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            data = new ArrayMap<>();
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

    /** The notification part: its body, read from the push bundle that the params hold. */
    public static class Notification {
        public final String body;

        public Notification(MainNavigationHelper params) {
            this.body = params.bundle == null ? null : params.bundle.getString("body");
        }
    }
}
