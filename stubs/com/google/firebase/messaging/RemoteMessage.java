/*
 * Stand-in for Firebase Cloud Messaging: a received message, read from the extras of the intent
 * handed to FirebaseMessagingService. Extras named "gcm.notification.*" form the notification
 * part (body: "gcm.notification.body"); the other string extras are the data payload.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        String body = null;
        boolean hasNotification = false;
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (key.startsWith(NOTIFICATION_PREFIX)) {
                    hasNotification = true;
                    if (key.equals(NOTIFICATION_PREFIX + "body") && value instanceof String) {
                        body = (String) value;
                    }
                } else if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
        }
        notification = hasNotification ? new Notification(body) : null;
    }

    /** The notification part, or null when the message has none. */
    public Notification getNotification() {
        return notification;
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
