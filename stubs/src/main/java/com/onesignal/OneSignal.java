// Small stand-in for the OneSignal push SDK, whose served build is pre-AndroidX and cannot start here.
// Keeps the app's received-notification handler and hands received notifications to it.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    private static volatile NotificationReceivedHandler receivedHandler;

    private OneSignal() {
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /** What the SDK's receiver does when a push arrives: passes it to the current handler. */
    public static void handleNotificationReceived(OSNotification notification) {
        NotificationReceivedHandler handler = receivedHandler;
        if (handler != null && notification != null) {
            handler.notificationReceived(notification);
        }
    }

    public static class Builder {
        private NotificationReceivedHandler handler;

        Builder(Context context) {
            // nothing to set up: there is no push service to register with here
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.handler = handler;
            return this;
        }

        public void init() {
            receivedHandler = handler;
        }
    }
}
