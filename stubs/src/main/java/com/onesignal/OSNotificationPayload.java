// Small stand-in for the OneSignal push SDK's notification payload (the SDK cannot start here).
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String title;
    public String body;
    public JSONObject additionalData;

    public OSNotificationPayload() {
    }
}
