/*
 * Checks the tour's three pages and its two ways out, the connectivity receiver's event,
 * OneSignal's registered handler and once-a-day open_app tracking. Events is a plain EventBus
 * subscriber that records each String event; PlayerTest uses it too. A test that registers it must
 * unregister it afterwards, because the default EventBus is shared by the whole process.
 */
package com.bratetec.meditation.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View

import com.bratetec.meditation.AppTest
import com.bratetec.meditation.appmodel.TrackingOpenApp
import com.bratetec.meditation.databinding.ActivityTourBinding
import com.bratetec.meditation.extras.TrackingEvent
import com.bratetec.meditation.extras.enums.EventBusKey
import com.bratetec.meditation.extras.enums.SharePrefs
import com.bratetec.meditation.extras.onesignal.MyNotificationReceivedHandler
import com.bratetec.meditation.ui.activity.main.MainActivity
import com.bratetec.meditation.ui.activity.tour.TourActivity
import com.bratetec.meditation.utils.TimeUtils
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo

class TourAndEventsTest : AppTest() {
    @Test
    fun tourWalksThreePagesThenOpensMain() {
        val tour = Robolectric.buildActivity(TourActivity::class.java, TourActivity.createIntent(app)).setup().get()
        val b = tour.binding as ActivityTourBinding
        assertEquals(3, b.viewPager.adapter!!.count)
        assertEquals(View.VISIBLE, b.btnSkip.visibility)
        b.viewPager.currentItem = 1
        // On the second page the slide layout is centered.
        assertEquals(android.view.Gravity.CENTER, b.layoutSlide.gravity)
        b.viewPager.currentItem = 2
        assertEquals(View.VISIBLE, b.btnDone.visibility)
        assertEquals(View.GONE, b.btnSkip.visibility)
        b.btnDone.performClick()
        val main = shadowOf(tour).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The clear-task flag keeps the tour from staying under main.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        // Built without createIntent; Skip also opens main.
        val again = Robolectric.buildActivity(TourActivity::class.java).setup().get()
        (again.binding as ActivityTourBinding).btnSkip.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    class Events {
        val received = mutableListOf<String>()

        @Subscribe
        fun on(event: String) {
            received.add(event)
        }
    }

    @Test
    fun connectivityReturningPostsOneEvent() {
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            val manager = app.getSystemService(ConnectivityManager::class.java)
            // Sets the active Wi-Fi network to connected or disconnected, broadcasts the change,
            // then idles so that receivers run.
            fun network(connected: Boolean) {
                shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
                    if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED))
                app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
                shadowOf(Looper.getMainLooper()).idle()
            }
            network(false)
            // The sticky broadcast is delivered as soon as a receiver registers, so the tour's
            // receiver starts out with the network down and posts nothing.
            app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            Robolectric.buildActivity(TourActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(EventBusKey.NETWORK_IS_AVAILABLE.value !in events.received)
            network(false)
            assertTrue(EventBusKey.NETWORK_IS_AVAILABLE.value !in events.received)
            network(true)
            // Only the switch from disconnected to connected posts, and exactly once.
            assertEquals(1, events.received.count { it == EventBusKey.NETWORK_IS_AVAILABLE.value })
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun pushNotificationsReachTheAppsHandler() {
        // Reads OneSignal's private static receivedHandler field by reflection to confirm the app
        // installed its own handler.
        val handler = OneSignal::class.java.getDeclaredField("receivedHandler").apply { isAccessible = true }.get(null)
        assertTrue(handler is MyNotificationReceivedHandler)
        val notification = OSNotification()
        notification.payload.additionalData = JSONObject().put("type", 2)
        // There is no assert here: the test passes if the handler processes a payload of type 2
        // without throwing.
        OneSignal.handleNotificationReceived(notification)
    }

    @Test
    fun openAppIsSentAtMostOnceADay() {
        // With debug logging of app events on, each created event is written to the log that sent
        // counts.
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        fun sent() = ShadowLog.getLogs().count { it.msg.contains("Created app event") && it.msg.contains("open_app") }
        TrackingEvent.instance.openApp()
        TrackingEvent.instance.openApp()
        assertEquals(1, sent())
        // The stored record then holds only today's key.
        assertEquals(listOf(TimeUtils.timeKey), Hawk.get<TrackingOpenApp>(SharePrefs.KEY_TRACKED_OPEN_APP.value).trackingDate)

        // A record that holds only an old date leaves today unsent, so the next call logs a second
        // event.
        Hawk.put(SharePrefs.KEY_TRACKED_OPEN_APP.value, TrackingOpenApp().apply { trackingDate.add("2000-01-01") })
        TrackingEvent.instance.openApp()
        assertEquals(2, sent())
    }
}
