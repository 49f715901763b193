// Small stand-in for the OneSignal push SDK's notification type (the SDK cannot start here).
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload = new OSNotificationPayload();

    public OSNotification() {
    }
}
