package com.bratetec.meditation.extras.onesignal

import com.onesignal.OSNotification
import com.onesignal.OneSignal

class MyNotificationReceivedHandler : OneSignal.NotificationReceivedHandler {
    override fun notificationReceived(notification: OSNotification) {
        val payload = notification.payload
        // additionalData can be null, so it is checked before any field is read; a missing type
        // reads as -1.
        val data = payload.additionalData

        /**
         *  when open app (application is running)
         *  get data of notification
         */
        if (data != null) {
            // the type is read but not handled yet
            val type = data.optInt("type", -1)
        }
    }
}
